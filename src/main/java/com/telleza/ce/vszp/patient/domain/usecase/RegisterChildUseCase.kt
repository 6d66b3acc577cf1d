package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.RegisterChildModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository

class RegisterChildUseCase(private val repository: AccountRepository) {
    /**
     * An empty list is forwarded unchanged; no check happens here.
     */
    suspend fun execute(identificationNumbers: List<String>): Result<RegisterChildModel> {
        return repository.registerChild(identificationNumbers)
    }
}
