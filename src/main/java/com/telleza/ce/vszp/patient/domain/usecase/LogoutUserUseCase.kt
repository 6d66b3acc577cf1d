/*
 * Logs the user out by running the offline logout and then the integration logout on the io
 * dispatcher. Only the offline step's Result is returned, and anything logoutUser returns is
 * discarded.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LogoutUserUseCase(
    private val authRepository: AuthRepository,
    private val integrationRepository: IntegrationRepository,
    private val appDispatchers: AppDispatchers
) {
    suspend fun execute(): Result<Unit> = withContext(appDispatchers.io) {
        val logoutSuspend = async {
            // The offline logout result is reported; the integration logout runs afterwards
            val result = authRepository.logoutOffline()
            integrationRepository.logoutUser()
            result
        }
        // The async block is awaited at once, so the two steps never run alongside other work
        // here. An exception from either step is rethrown at this await.
        logoutSuspend.await()
    }
}
