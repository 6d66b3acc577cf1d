/*
 * Removes user-related data through the logout repository.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.LogoutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearUserRelatedDataUseCase(
    private val logoutRepository: LogoutRepository
) {
    suspend fun execute() {
        // The repository call runs on the IO dispatcher, and execute suspends until that call
        // finishes.
        withContext(Dispatchers.IO) {
            logoutRepository.removeUserRelatedData()
        }
    }
}
