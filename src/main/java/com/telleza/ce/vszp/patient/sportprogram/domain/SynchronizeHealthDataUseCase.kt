/*
 * Starts a health data sync through SportProgramRepository and supplies the device id loaded from
 * KeyStore, so callers pass only the two flags.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.KeyStore

class SynchronizeHealthDataUseCase(
    private val repository: SportProgramRepository,
    private val keyStore: KeyStore,
) {

    /**
     * The time argument is not passed here, so the repository's default of the current moment
     * applies.
     */
    suspend fun execute(
        checkIfUserIsRegisteredToTheProgram: Boolean,
        forceSyncToday: Boolean,
    ): Result<List<Long>> =
        repository.synchronizeHealthData(
            checkIfUserIsRegisteredToTheProgram = checkIfUserIsRegisteredToTheProgram,
            deviceId = keyStore.loadDeviceId(),
            forceSyncToday = forceSyncToday,
        )
}
