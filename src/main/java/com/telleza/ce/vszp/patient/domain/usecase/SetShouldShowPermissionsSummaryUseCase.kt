/*
 * Stores the permissions summary show flag in the user repository without suspending and without
 * checking it.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class SetShouldShowPermissionsSummaryUseCase(private val repository: UserRepository) {

    fun execute(show: Boolean) {
        repository.setShouldShowPermissionsSummary(show)
    }

}
