/*
 * Reads health service provider data (a detail, a paged list, map data and a reservation URL) by
 * forwarding each request to one of two injected APIs inside the inherited networkCall with
 * networkErrorMapper, which yields a Result. Three methods use healthServiceProvidersApi, and
 * loadReservationUrl alone uses healthServiceAuthApi. No state is kept between calls, so the
 * methods can run in any order. Only the list method reshapes its filters before sending; the
 * others pass their arguments through.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.api.HealthServiceAuthApi
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.api.HealthServicePublicApi
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.HealthServiceProviderItemResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.HealthServiceProvidersResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.PzsMapResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.remote.HealthServiceProvidersRemoteSrc

internal class HealthServiceProvidersRemoteSrcImpl(
    private val healthServiceProvidersApi: HealthServicePublicApi,
    private val healthServiceAuthApi: HealthServiceAuthApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers),
    HealthServiceProvidersRemoteSrc {

    override suspend fun loadHealthServiceProviderDetail(
        id: String,
        userVszpId: Long?
    ): Result<HealthServiceProviderItemResponse> =
        networkCall(networkErrorMapper) {
            // id and userVszpId are forwarded unchanged, so a null userVszpId reaches the API as
            // null.
            healthServiceProvidersApi.loadHealthServiceDetail(
                id,
                userVszpId,
            )
        }

    /**
     * page and size are the only non-null parameters, so every list request is paged while each
     * filter is optional.
     */
    override suspend fun loadHealthServiceProvidersList(
        latitude: Double?,
        longitude: Double?,
        radiusKM: Int?,
        region: List<String>?,
        city: String?,
        fulltext: String?,
        nzCodes: String?,
        healthServiceType: List<String>?,
        expertiseGroup: List<String>?,
        eRecipeVszp: Boolean?,
        isContractCreated: Boolean?,
        geohash: String?,
        canAuthenticateInPharmacy: Boolean?,
        userVszpId: Long?,
        page: Int,
        size: Int,
    ): Result<HealthServiceProvidersResponse> =
        networkCall(networkErrorMapper) {
            // Only the first entry of region and healthServiceType is sent and the rest are
            // dropped, while expertiseGroup is joined with commas. For example, region ["A","B"]
            // sends "A", an empty or null region sends null, and expertiseGroup ["x","y"] sends
            // "x,y".
            healthServiceProvidersApi.loadHealthServiceProviders(
                latitude,
                longitude,
                radiusKM,
                region?.getOrNull(0),
                city,
                fulltext,
                nzCodes,
                healthServiceType?.getOrNull(0),
                expertiseGroup?.joinToString(","),
                eRecipeVszp,
                isContractCreated,
                geohash,
                canAuthenticateInPharmacy,
                userVszpId,
                page,
                size,
            )
        }

    /**
     * The bounding box comes as top and bottom latitude plus left and right longitude, and like
     * precision and threshold it is passed through unchanged.
     */
    override suspend fun getPzsMap(
        precision: Int?,
        threshold: Int?,
        topLat: Double?,
        leftLon: Double?,
        bottomLat: Double?,
        rightLon: Double?,
        fulltext: String?,
        healthServiceType: String?,
        fieldGroup: String?,
        eRecept: Boolean?,
        isContractCreated: Boolean?,
        userVszpId: Long?,
    ): Result<PzsMapResponse> =
        networkCall(networkErrorMapper) {
            // The twelfth API argument is always sent as null, so this method never sets that
            // filter.
            healthServiceProvidersApi.getPzsMap(
                precision,
                threshold,
                topLat,
                leftLon,
                bottomLat,
                rightLon,
                fulltext,
                healthServiceType,
                fieldGroup,
                eRecept,
                isContractCreated,
                null,
                userVszpId,
            )
        }

    /**
     * The URL comes back as a plain String inside the Result, with id and userVszpId forwarded as
     * given.
     */
    override suspend fun loadReservationUrl(
        id: String,
        userVszpId: Long?
    ): Result<String> =
        networkCall(networkErrorMapper) {
            // Unlike the other calls here, this one uses healthServiceAuthApi.
            healthServiceAuthApi.loadReservationUrl(
                id,
                userVszpId,
            )
        }
}
