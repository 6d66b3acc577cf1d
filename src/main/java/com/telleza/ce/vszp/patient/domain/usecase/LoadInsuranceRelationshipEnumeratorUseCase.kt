/*
 * Fetches the insurance relationship enumerator list from the enumerator repository and returns
 * its Result unchanged, whether success or failure, so error handling is left to the caller.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.generic.enumerator.domain.EnumeratorRepository
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.InsuranceRelationshipEnumeratorModel

class LoadInsuranceRelationshipEnumeratorUseCase(private val repository: EnumeratorRepository) {

    suspend fun execute(): Result<List<InsuranceRelationshipEnumeratorModel>> {
        return repository.getInsuranceRelationshipEnumerator()
    }
}
