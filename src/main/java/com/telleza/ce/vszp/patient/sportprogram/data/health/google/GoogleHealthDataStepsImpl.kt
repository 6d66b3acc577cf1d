/*
 * Reads the total step count in a time range from Health Connect as a Double, or null when no
 * steps are aggregated.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.health.google

import androidx.health.connect.client.HealthConnectClient
import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.vszp.patient.sportprogram.domain.HealthDataSteps
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.time.TimeRangeFilter
import kotlinx.coroutines.withContext
import java.time.LocalDateTime

class GoogleHealthDataStepsImpl(
    private val healthConnectClient: HealthConnectClient,
    private val appDispatchers: AppDispatchers
) : HealthDataSteps {
    override suspend fun readSteps(startTime: LocalDateTime, endTime: LocalDateTime): Double? = withContext(appDispatchers.io) {
        // COUNT_TOTAL is a whole count widened to Double, so 8500 steps becomes 8500.0. An absent
        // metric stays null rather than becoming 0.0.
        healthConnectClient.aggregate(
            AggregateRequest(setOf(StepsRecord.COUNT_TOTAL), TimeRangeFilter.between(startTime, endTime))
        )[StepsRecord.COUNT_TOTAL]?.toDouble()
    }
}
