package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.HealthServiceProviderItemResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.HealthServiceProvidersResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.PzsMapResponse

interface HealthServiceProvidersRemoteSrc {

    /**
     * Only page and size are required. Every filter defaults to null, so callers name just the
     * ones they use.
     */
    suspend fun loadHealthServiceProvidersList(
        latitude: Double? = null,
        longitude: Double? = null,
        radiusKM: Int? = null,
        region: List<String>? = null,
        city: String? = null,
        fulltext: String? = null,
        nzCodes: String? = null,
        healthServiceType: List<String>? = null,
        expertiseGroup: List<String>? = null,
        eRecipeVszp: Boolean? = null,
        isContractCreated: Boolean? = null,
        geohash: String? = null,
        canAuthenticateInPharmacy: Boolean? = null,
        userVszpId: Long? = null,
        page: Int,
        size: Int
    ): Result<HealthServiceProvidersResponse>

    /**
     * userVszpId has no default, so each caller must pass it, even as null. healthServiceType here
     * is a single String, not a list.
     */
    suspend fun getPzsMap(
        precision: Int? = null,
        threshold: Int? = null,
        topLat: Double? = null,
        leftLon: Double? = null,
        bottomLat: Double? = null,
        rightLon: Double? = null,
        fulltext: String? = null,
        healthServiceType: String? = null,
        fieldGroup: String? = null,
        eRecept: Boolean? = null,
        isContractCreated: Boolean? = null,
        userVszpId: Long?
    ): Result<PzsMapResponse>

    suspend fun loadHealthServiceProviderDetail(
        id: String,
        userVszpId: Long? = null
    ): Result<HealthServiceProviderItemResponse>

    /**
     * Unlike the detail call, userVszpId has no default here and must always be passed.
     */
    suspend fun loadReservationUrl(id: String, userVszpId: Long?): Result<String>
}
