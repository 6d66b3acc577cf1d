/*
 * Answers whether the account is in the child flow by reading the current value the repository
 * exposes.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository

class IsUserChildUseCase(
    private val repository: AccountRepository
) {
    fun execute(): Boolean {
        return repository.isChildFlow().value
    }
}
