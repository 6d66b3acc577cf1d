/*
 * Asks the user repository, synchronously, whether the permissions summary should be shown and
 * returns that flag.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class LoadShouldShowPermissionsSummaryUseCase(private val repository: UserRepository) {
    fun execute(): Boolean {
        return repository.shouldShowPermissionsSummary()
    }
}
