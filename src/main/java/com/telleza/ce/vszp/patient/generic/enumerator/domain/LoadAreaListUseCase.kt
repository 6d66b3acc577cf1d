/*
 * Passes the area list request straight to the repository and returns its Result unchanged, with
 * no caching or error mapping.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel

class LoadAreaListUseCase(private val repository: EnumeratorRepository) {
    suspend fun execute(): Result<List<AreaEnumeratorModel>> {
        return repository.getAreaEnumerator()
    }
}
