/*
 * Declares suspending loaders for three lookup lists. Each one returns a Result, so whichever
 * implementation is supplied reports success or failure as a value.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.ExpertiseGroupModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.InsuranceRelationshipEnumeratorModel

interface EnumeratorRepository {
    suspend fun loadExpertiseGroup(): Result<List<ExpertiseGroupModel>>
    suspend fun getAreaEnumerator(): Result<List<AreaEnumeratorModel>>
    suspend fun getInsuranceRelationshipEnumerator(): Result<List<InsuranceRelationshipEnumeratorModel>>
}
