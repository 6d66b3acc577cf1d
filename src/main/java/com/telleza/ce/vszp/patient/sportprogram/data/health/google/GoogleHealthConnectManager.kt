/*
 * Implements HealthData on top of the Health Connect client and reports step, distance and calorie
 * totals for a time range. The client is created on first use, and the step and calorie helpers
 * are built from that same client. Distance is read here instead. Availability is exposed as a
 * state flow. It stays null until checkAvailability publishes the mapped SDK status. The
 * permission check asks for all three read permissions. Each read returns null when the aggregate
 * has no value for that range.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.health.google

import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.vszp.patient.sportprogram.domain.HealthData
import com.telleza.ce.vszp.patient.sportprogram.domain.model.HealthDataPermissionState
import com.telleza.ce.vszp.patient.sportprogram.domain.model.HealthDataProviderSdkState
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.time.TimeRangeFilter
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GoogleHealthConnectManager(
    private val appDispatchers: AppDispatchers,
    private val context: Context
) : HealthData {

    /**
     * lazy defers getOrCreate to the first read, so building the manager does not touch the Health
     * Connect SDK.
     */
    private val healthConnectClient: HealthConnectClient by lazy {
        HealthConnectClient.getOrCreate(context)
    }

    private val _availability = MutableStateFlow<HealthDataProviderSdkState?>(null)
    override val availability = _availability.asStateFlow()

    /**
     * Both helpers are lazy and receive the same client instance, so they also create it if it has
     * not been built yet.
     */
    private val healthSteps: GoogleHealthDataStepsImpl by lazy { GoogleHealthDataStepsImpl(healthConnectClient, appDispatchers) }
    private val healthCalories: GoogleHealthDataCaloriesImpl by lazy { GoogleHealthDataCaloriesImpl(healthConnectClient, appDispatchers) }

    /**
     * The getter builds a new set on each access. It holds exactly the three read permissions that
     * the read methods need.
     */
    override val permissions: Set<String>
        get() = setOf(
            HealthPermission.getReadPermission(StepsRecord::class),
            HealthPermission.getReadPermission(DistanceRecord::class),
            HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
        )

    /**
     * This provider has no such contract, so callers get null and must handle that case.
     */
    override fun requestHuaweiIdAuthAPIManagerActivityContract(): ActivityResultContract<Set<String>, Set<String>>? = null

    override fun requestPermissionsActivityContract(): ActivityResultContract<Set<String>, Set<String>> =
        PermissionController.createRequestPermissionResultContract()

    override suspend fun checkAvailability() {
        // Passes the raw SDK status code to the Google mapping and publishes the result to every
        // collector of availability.
        _availability.value = HealthDataProviderSdkState.Google.get(HealthConnectClient.getSdkStatus(context))
    }
    override suspend fun checkPermissionState(): HealthDataPermissionState {
        healthConnectClient.permissionController.getGrantedPermissions()
        // The result is true only if every permission in permissions is granted; extra grants are
        // ignored. For example, if only steps and distance are granted, the result is false.
        return HealthDataPermissionState.Google(healthConnectClient.permissionController.getGrantedPermissions().containsAll(permissions))
    }

    override suspend fun readSteps(
        startTime: LocalDateTime,
        endTime: LocalDateTime
    ): Double? = healthSteps.readSteps(startTime, endTime)

    override suspend fun readDistance(
        startTime: LocalDateTime,
        endTime: LocalDateTime
    ): Double? = withContext(appDispatchers.io) {
        // Aggregates DISTANCE_TOTAL over the range on the io dispatcher. A missing metric gives
        // null rather than zero, and a present one is converted to meters.
        healthConnectClient.aggregate(
            AggregateRequest(setOf(DistanceRecord.DISTANCE_TOTAL), TimeRangeFilter.between(startTime, endTime))
        )[DistanceRecord.DISTANCE_TOTAL]?.inMeters
    }

    override suspend fun readBurnt(
        startTime: LocalDateTime,
        endTime: LocalDateTime
    ): Double? = healthCalories.readBurnt(startTime, endTime)
}
