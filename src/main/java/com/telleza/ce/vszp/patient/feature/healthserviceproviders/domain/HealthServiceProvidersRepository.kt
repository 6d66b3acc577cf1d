/*
 * Declares the suspending contract for health service providers: paged lists under several filter
 * kinds, map markers for a bounding box, and detail lookups by id. Each method returns its data
 * wrapped in Result. The list methods take a page index before the page size. The
 * online-appointment list and the reservation-URL detail also require a non-null selected user id.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailShortModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderFilter
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.PzsMapModel

interface HealthServiceProvidersRepository {

    suspend fun loadNearbyList(
        filter: HealthServiceProviderFilter.HealthServiceProvidersFilterModel,
        nextPage: Int,
        pageSize: Int
    ): Result<List<HealthServiceProviderDetailShortModel>>

    suspend fun loadOnlineAppointmentList(
        selectedUserVszpId: Long,
        filter: HealthServiceProviderFilter.HealthServiceProvidersFilterModel,
        nextPage: Int,
        pageSize: Int
    ): Result<List<HealthServiceProviderDetailShortModel>>

    /**
     * Because canAuthenticateInPharmacy has a default but sits before nextPage and pageSize, a
     * caller that omits it must pass those two by name.
     */
    suspend fun loadHealthServiceProviderList(
        filter: HealthServiceProviderFilter.PharmaciesFilterModel,
        canAuthenticateInPharmacy: Boolean = true,
        nextPage: Int,
        pageSize: Int
    ): Result<List<HealthServiceProviderDetailShortModel>>

    suspend fun loadEReceiptPharmaciesList(
        filter: HealthServiceProviderFilter.PharmaciesFilterModel,
        nextPage: Int,
        pageSize: Int
    ): Result<List<HealthServiceProviderDetailShortModel>>

    /**
     * All four bounding-box coordinates and both text filters are nullable. eReceipt defaults to
     * null, so it stays unset unless a caller passes it. The selected user id is optional here,
     * unlike in the online-appointment list.
     */
    suspend fun getPzsMapMarkers(
        topLat: Double?,
        leftLon: Double?,
        bottomLat: Double?,
        rightLon: Double?,
        fieldGroup: String?,
        filterText: String?,
        providersType: List<HealthServiceProviderType>,
        isContracted: Boolean,
        selectedUserVszpId: Long?,
        eReceipt: Boolean? = null
    ): Result<PzsMapModel>

    suspend fun loadHealthServiceProviderDetail(
        id: String,
        distanceInMeter: Double?
    ): Result<HealthServiceProviderDetailModel>

    /**
     * Unlike loadHealthServiceProviderDetail, this variant also needs the selected user id, which
     * it requires to be non-null.
     */
    suspend fun loadHealthServiceProviderDetailWithReservationUrl(
        id: String,
        selectedUserVszpId: Long,
        distanceInMeter: Double?
    ): Result<HealthServiceProviderDetailModel>


}
