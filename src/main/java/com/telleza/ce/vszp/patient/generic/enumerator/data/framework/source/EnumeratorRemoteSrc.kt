/*
 * Defines the remote source contract for three enumerator lists (insurance relationships, areas
 * and expertise groups), each fetched by a suspending call that returns its response entities
 * inside a Result.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.data.framework.source

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity.AreaEnumeratorResponse
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity.ExpertiseGroupResponse
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity.InsuranceRelationshipEnumeratorResponse

interface EnumeratorRemoteSrc {

    /**
     * Every member suspends, so callers must run inside a coroutine.
     */
    suspend fun getInsuranceRelationshipEnumerator(): Result<List<InsuranceRelationshipEnumeratorResponse>>

    suspend fun getAreaEnumerator(): Result<List<AreaEnumeratorResponse>>

    suspend fun loadExpertiseGroup(): Result<List<ExpertiseGroupResponse>>
}
