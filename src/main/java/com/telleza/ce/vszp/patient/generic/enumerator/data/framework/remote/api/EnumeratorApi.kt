/*
 * Retrofit interface that declares three suspend GET calls, each decoding a JSON list into
 * response entities. Each call sends its own apiEventType header value along with its relative
 * path.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.api

import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity.AreaEnumeratorResponse
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity.ExpertiseGroupResponse
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity.InsuranceRelationshipEnumeratorResponse

import retrofit2.http.GET
import retrofit2.http.Headers

interface EnumeratorApi {

    /**
     * This list is served from a v2 path, while the other two use v4 pzs ciselnik paths.
     */
    @Headers("apiEventType: getPov")
    @GET("api/v2/IPEPciselniky/pov")
    suspend fun getInsuranceRelationshipEnumerator(): List<InsuranceRelationshipEnumeratorResponse>

    @Headers("apiEventType: getKraj")
    @GET("api/v4/pzs/ciselnik/kraj")
    suspend fun getAreaEnumerator(): List<AreaEnumeratorResponse>

    @Headers("apiEventType: getOdbornost")
    @GET("api/v4/pzs/ciselnik/odbornostskupina")
    suspend fun getExpertiseGroup(): List<ExpertiseGroupResponse>

}
