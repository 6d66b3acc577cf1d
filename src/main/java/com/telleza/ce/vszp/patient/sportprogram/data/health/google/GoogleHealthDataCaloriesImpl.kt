/*
 * Reads the total calories burned in a time range from Health Connect and returns it in
 * kilocalories, or null when the aggregate has no value.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.health.google

import androidx.health.connect.client.HealthConnectClient
import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.vszp.patient.sportprogram.domain.HealthDataCalories
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.time.TimeRangeFilter
import kotlinx.coroutines.withContext
import java.time.LocalDateTime

class GoogleHealthDataCaloriesImpl(
    private val healthConnectClient: HealthConnectClient,
    private val appDispatchers: AppDispatchers
) : HealthDataCalories {
    override suspend fun readBurnt(startTime: LocalDateTime, endTime: LocalDateTime): Double? = withContext(appDispatchers.io) {
        // The aggregate call runs on the io dispatcher. If ENERGY_TOTAL is absent from the result,
        // the safe call yields null instead of 0.0.
        healthConnectClient.aggregate(
            AggregateRequest(setOf(TotalCaloriesBurnedRecord.ENERGY_TOTAL), TimeRangeFilter.between(startTime, endTime))
        )[TotalCaloriesBurnedRecord.ENERGY_TOTAL]?.inKilocalories
    }
}
