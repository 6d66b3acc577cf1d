/*
 * Declares the suspending remote calls for health service providers: a paged, filterable list
 * search, a map query within a box of coordinates, a single provider's detail, and a reservation
 * URL lookup. Most parameters default to null, so callers name only the filters they use.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.HealthServiceProviderItemResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.HealthServiceProvidersResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.PzsMapResponse

interface HealthServiceProvidersRemoteSrc {

    /**
     * nextPage and pageSize have no default and must always be passed. regionIds, types and
     * fieldGroups are lists here, whereas getPzsMap takes types and fieldGroup as single strings.
     */
    suspend fun loadHealthServiceProvidersList(
        latitude: Double? = null,
        longitude: Double? = null,
        radiusKM: Int? = null,
        regionIds: List<String>? = null,
        city: String? = null,
        searchText: String? = null,
        nzCodes: String? = null,
        types: List<String>? = null,
        fieldGroups: List<String>? = null,
        eReceipt: Boolean? = null,
        isContractCreated: Boolean? = null,
        geoHash: String? = null,
        canAuthenticateInPharmacy: Boolean? = null,
        selectedUserVszpId: Long? = null,
        nextPage: Int,
        pageSize: Int
    ): Result<HealthServiceProvidersResponse>

    /**
     * selectedUserVszpId has no default, so each caller must pass it, even as null. types here
     * is a single String, not a list.
     */
    suspend fun getPzsMap(
        precision: Int? = null,
        threshold: Int? = null,
        topLat: Double? = null,
        leftLon: Double? = null,
        bottomLat: Double? = null,
        rightLon: Double? = null,
        search: String? = null,
        types: String? = null,
        fieldGroup: String? = null,
        eReceipt: Boolean? = null,
        isContracted: Boolean? = null,
        selectedUserVszpId: Long?
    ): Result<PzsMapResponse>

    /**
     * userVszpId defaults to null here, while loadReservationUrl has no default and must always be
     * given one, even as null.
     */
    suspend fun loadHealthServiceProviderDetail(
        id: String,
        userVszpId: Long? = null
    ): Result<HealthServiceProviderItemResponse>

    suspend fun loadReservationUrl(id: String, userVszpId: Long?): Result<String>
}
