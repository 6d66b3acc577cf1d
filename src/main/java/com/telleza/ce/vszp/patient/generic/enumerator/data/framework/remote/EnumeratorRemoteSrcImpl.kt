/*
 * Fetches the three enumerator lists by running each EnumeratorApi call inside networkCall from
 * BaseRemoteSrc, passing the same NetworkErrorMapper every time. The results come back as
 * Result-wrapped lists of raw response entities, which the mapper extensions then turn into
 * models. The network call factory and dispatchers are only forwarded to the base class. The class
 * itself keeps just the API and the error mapper.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.api.EnumeratorApi
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity.AreaEnumeratorResponse
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity.ExpertiseGroupResponse
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity.InsuranceRelationshipEnumeratorResponse
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.source.EnumeratorRemoteSrc

internal class EnumeratorRemoteSrcImpl(
    private val enumeratorApi: EnumeratorApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers
) : BaseRemoteSrc(networkCallFactory, appDispatchers),
    EnumeratorRemoteSrc {

    override suspend fun getInsuranceRelationshipEnumerator(): Result<List<InsuranceRelationshipEnumeratorResponse>> =
        networkCall(networkErrorMapper) {
            enumeratorApi.getInsuranceRelationshipEnumerator()
        }

    override suspend fun getAreaEnumerator(): Result<List<AreaEnumeratorResponse>> = networkCall(networkErrorMapper) {
        enumeratorApi.getAreaEnumerator()
    }

    /**
     * This is named load rather than get, but like the other methods it makes a single API call,
     * getExpertiseGroup.
     */
    override suspend fun loadExpertiseGroup(): Result<List<ExpertiseGroupResponse>> = networkCall(networkErrorMapper) {
        enumeratorApi.getExpertiseGroup()
    }

}
