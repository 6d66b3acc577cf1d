/*
 * Joins the step, calorie and distance readers into one health data provider contract. It adds the
 * permission set, an observable SDK availability state, a suspending availability check and a
 * permission state check.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import androidx.activity.result.contract.ActivityResultContract
import com.telleza.ce.vszp.patient.sportprogram.domain.model.HealthDataPermissionState
import com.telleza.ce.vszp.patient.sportprogram.domain.model.HealthDataProviderSdkState
import kotlinx.coroutines.flow.StateFlow

interface HealthData : HealthDataSteps, HealthDataCalories, HealthDataDistance {
    val permissions: Set<String>

    val availability: StateFlow<HealthDataProviderSdkState?>
    suspend fun checkAvailability()
    suspend fun checkPermissionState(): HealthDataPermissionState
    fun requestPermissionsActivityContract(): ActivityResultContract<Set<String>, Set<String>>
    /**
     * Unlike requestPermissionsActivityContract, this contract is nullable, so callers must handle
     * a null result.
     */
    fun requestHuaweiIdAuthAPIManagerActivityContract(): ActivityResultContract<Set<String>, Set<String>>?
}
