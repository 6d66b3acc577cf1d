/*
 * Loads three enumerator lists from the remote source and converts each element to its domain
 * model with toModel. Every method follows the same pattern: a Failure from the source is passed
 * on unchanged, and a Success is rebuilt around the mapped list.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.data.framework

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.source.EnumeratorRemoteSrc
import com.telleza.ce.vszp.patient.generic.enumerator.domain.EnumeratorRepository
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.ExpertiseGroupModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.InsuranceRelationshipEnumeratorModel

class EnumeratorRepositoryImpl(
    private val enumeratorRemoteSrc: EnumeratorRemoteSrc,
) :
    EnumeratorRepository {
    override suspend fun getInsuranceRelationshipEnumerator(): Result<List<InsuranceRelationshipEnumeratorModel>> {
        // The Failure branch returns the source's own result object without mapping, so its error
        // reaches the caller unchanged.
        return when (val response = enumeratorRemoteSrc.getInsuranceRelationshipEnumerator()) {
            is Result.Failure -> {
                response
            }
            is Result.Success -> {
                // map keeps both the size and the order of the list, so an empty list stays empty.
                Result.Success(response.value.map { insuranceRelation -> insuranceRelation.toModel() })
            }
        }
    }

    override suspend fun getAreaEnumerator(): Result<List<AreaEnumeratorModel>> {
        // Uses the same Failure pass-through and Success mapping as the insurance relationship
        // list.
        return when (val response = enumeratorRemoteSrc.getAreaEnumerator()) {
            is Result.Failure -> {
                response
            }
            is Result.Success -> {
                Result.Success(response.value.map { area -> area.toModel() })
            }
        }
    }

    override suspend fun loadExpertiseGroup(): Result<List<ExpertiseGroupModel>> {
        // Follows the same pattern for expertise groups, but this source call is named load rather
        // than get.
        return when (val response = enumeratorRemoteSrc.loadExpertiseGroup()) {
            is Result.Failure -> {
                response
            }
            is Result.Success -> {
                Result.Success(response.value.map { expertiseGroup -> expertiseGroup.toModel() })
            }
        }
    }

}
