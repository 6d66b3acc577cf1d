/*
 * Serves the provider repository contract by sending each query to the remote source and turning
 * its data into domain models. Every method returns a Result. The private applyMap and
 * applyFlatMap helpers at the end change only the success value, so remote failures reach the
 * caller unchanged. The list methods translate filters the same way: coordinates are sent only
 * when no geohash is set, and a blank search text, a missing area or an empty expertise list
 * becomes null. The reservation variant chains two remote calls and stops at the first failure.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.mapper.toShortModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.remote.HealthServiceProvidersRemoteSrc
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.HealthServiceProvidersRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailShortModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderFilter
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.PzsMapModel

/**
 * Holds no state besides the remote source; each call goes straight to it, with no caching between
 * calls.
 */
class HealthServiceRepositoryImpl(
    private val healthServiceProvidersRemoteSrc: HealthServiceProvidersRemoteSrc,
) : HealthServiceProvidersRepository {

    /**
     * Makes a single remote request; the distance is not fetched but handed to the mapper, and the
     * reservation URL is always null here.
     */
    override suspend fun loadHealthServiceProviderDetail(id: String, distanceInMeter: Double?):
        com.telleza.ce.core.Result<HealthServiceProviderDetailModel> {
        return healthServiceProvidersRemoteSrc.loadHealthServiceProviderDetail(id).applyMap {
            it.toModel(distanceInMeter = distanceInMeter, onlineReservationUrl = null)
        }
    }

    /**
     * The calls run in order: the reservation URL first, then the detail. If the URL call fails,
     * the detail is never requested and that failure is returned. If the detail call fails, its
     * failure is returned and the URL is discarded.
     */
    override suspend fun loadHealthServiceProviderDetailWithReservationUrl(
        id: String,
        selectedUserVszpId: Long,
        distanceInMeter: Double?,
    ): com.telleza.ce.core.Result<HealthServiceProviderDetailModel> {
        // Unlike the plain detail method, the detail request here also carries selectedUserVszpId.
        return healthServiceProvidersRemoteSrc.loadReservationUrl(id, selectedUserVszpId)
            .applyFlatMap { reservationUrl ->
                healthServiceProvidersRemoteSrc.loadHealthServiceProviderDetail(id, selectedUserVszpId).applyMap {
                    // Passed positionally in the same order as the named arguments used by
                    // loadHealthServiceProviderDetail.
                    it.toModel(distanceInMeter, reservationUrl)
                }
            }
    }

    /**
     * Returns only the page items; any other data the paging model carries is dropped by the
     * mapping below.
     */
    override suspend fun loadNearbyList(
        filter: HealthServiceProviderFilter.HealthServiceProvidersFilterModel,
        nextPage: Int,
        pageSize: Int,
    ): com.telleza.ce.core.Result<List<HealthServiceProviderDetailShortModel>> {
        // A non-null geohash suppresses the coordinates even when a location is set. With a null
        // geohash and a null location, both coordinates are null. A search text of "  " becomes
        // null, and an empty expertise selection sends null rather than an empty list.
        return healthServiceProvidersRemoteSrc.loadHealthServiceProvidersList(
            latitude = if (filter.geoHash == null) filter.location?.latitude else null,
            longitude = if (filter.geoHash == null) filter.location?.longitude else null,
            regionIds = filter.selectedArea?.code?.let { listOf(it) },
            searchText = filter.searchText.takeIf { it.isNullOrBlank().not() },
            fieldGroups = filter.selectedExpertiseGroups.map { it.code }.ifEmpty { null },
            geoHash = filter.geoHash,
            nextPage = nextPage,
            pageSize = pageSize,
        ).applyMap { pagingModel ->
            pagingModel.items.map {
                // Each item is converted on its own, so the list order from the remote source is
                // kept.
                it.toShortModel()
            }
        }
    }

    /**
     * Shares its filter translation with loadNearbyList and adds the selected user's id to the
     * request.
     */
    override suspend fun loadOnlineAppointmentList(
        selectedUserVszpId: Long,
        filter: HealthServiceProviderFilter.HealthServiceProvidersFilterModel,
        nextPage: Int,
        pageSize: Int,
    ): com.telleza.ce.core.Result<List<HealthServiceProviderDetailShortModel>> {
        // The only difference from loadNearbyList is the selectedUserVszpId argument.
        return healthServiceProvidersRemoteSrc.loadHealthServiceProvidersList(
            latitude = if (filter.geoHash == null) filter.location?.latitude else null,
            longitude = if (filter.geoHash == null) filter.location?.longitude else null,
            regionIds = filter.selectedArea?.code?.let { listOf(it) },
            searchText = filter.searchText.takeIf { it.isNullOrBlank().not() },
            fieldGroups = filter.selectedExpertiseGroups.map { it.code }.ifEmpty { null },
            geoHash = filter.geoHash,
            selectedUserVszpId = selectedUserVszpId,
            nextPage = nextPage,
            pageSize = pageSize,
        ).applyMap { pagingModel ->
            pagingModel.items.map {
                it.toShortModel()
            }
        }
    }

    /**
     * The pharmacy filter has no expertise groups, so no fieldGroups argument is passed. The
     * authentication flag is sent as given, including false.
     */
    override suspend fun loadHealthServiceProviderList(
        filter: HealthServiceProviderFilter.PharmaciesFilterModel,
        canAuthenticateInPharmacy: Boolean,
        nextPage: Int,
        pageSize: Int,
    ): com.telleza.ce.core.Result<List<HealthServiceProviderDetailShortModel>> {
        // Coordinates and geohash follow the same rule as the other list methods: coordinates only
        // when geoHash is null.
        return healthServiceProvidersRemoteSrc.loadHealthServiceProvidersList(
            latitude = if (filter.geoHash == null) filter.location?.latitude else null,
            longitude = if (filter.geoHash == null) filter.location?.longitude else null,
            regionIds = filter.selectedArea?.code?.let { listOf(it) },
            searchText = filter.searchText.takeIf { it.isNullOrBlank().not() },
            geoHash = filter.geoHash,
            canAuthenticateInPharmacy = canAuthenticateInPharmacy,
            nextPage = nextPage,
            pageSize = pageSize,
        ).applyMap { pagingModel ->
            pagingModel.items.map {
                // Items are mapped to short models the same way as in the other list methods.
                it.toShortModel()
            }
        }
    }

    /**
     * Narrows the search to e-receipt pharmacies whatever the filter holds, by fixing the type and
     * the eReceipt flag.
     */
    override suspend fun loadEReceiptPharmaciesList(
        filter: HealthServiceProviderFilter.PharmaciesFilterModel,
        nextPage: Int,
        pageSize: Int,
    ): com.telleza.ce.core.Result<List<HealthServiceProviderDetailShortModel>> {
        // Both types and eReceipt are constant here, so the filter cannot widen the result to
        // other provider types.
        return healthServiceProvidersRemoteSrc.loadHealthServiceProvidersList(
            latitude = if (filter.geoHash == null) filter.location?.latitude else null,
            longitude = if (filter.geoHash == null) filter.location?.longitude else null,
            regionIds = filter.selectedArea?.code?.let { listOf(it) },
            searchText = filter.searchText.takeIf { it.isNullOrBlank().not() },
            types = listOf("PHARMACY"),
            eReceipt = true,
            geoHash = filter.geoHash,
            nextPage = nextPage,
            pageSize = pageSize,
        ).applyMap { pagingModel ->
            pagingModel.items.map {
                // Same item mapping as the other list methods; paging data other than the items is
                // not returned.
                it.toShortModel()
            }
        }
    }

    /**
     * The bounding box values are passed through unchanged and may each be null.
     */
    override suspend fun getPzsMapMarkers(
        topLat: Double?,
        leftLon: Double?,
        bottomLat: Double?,
        rightLon: Double?,
        fieldGroup: String?,
        filterText: String?,
        providersType: List<HealthServiceProviderType>,
        isContracted: Boolean,
        selectedUserVszpId: Long?,
        eReceipt: Boolean?,
    ): com.telleza.ce.core.Result<PzsMapModel> {
        // Types are joined by their value, so a list of two gives "A, B", and an empty list gives
        // "" and then null. A false isContracted is sent as null, so only true reaches the
        // request. The search text is blank-checked, while fieldGroup and eReceipt are not.
        return healthServiceProvidersRemoteSrc.getPzsMap(
            topLat = topLat,
            leftLon = leftLon,
            bottomLat = bottomLat,
            rightLon = rightLon,
            search = filterText.takeIf { it.isNullOrBlank().not() },
            types = providersType.joinToString(", ") { it.value }.takeIf { it.isNotEmpty() },
            fieldGroup = fieldGroup,
            eReceipt = eReceipt,
            isContracted = if (isContracted) true else null,
            selectedUserVszpId = selectedUserVszpId,
        ).applyMap { it.toModel() }
    }
}

/** Maps the value of a successful result and passes any failure through unchanged. */
private inline fun <T, R> Result<T>.applyMap(transform: (T) -> R): Result<R> =
    when (this) {
        is Result.Success -> Result.Success(transform(value))
        is Result.Failure -> when (this) {
            is Result.Failure.GeneralFailure -> this
            is Result.Failure.RemoteFailure.ConnectionFailure -> this
            is Result.Failure.RemoteFailure.HttpFailure -> this
        }
    }

/** Continues with another result-producing call on success; returns the failure otherwise. */
private inline fun <T, R> Result<T>.applyFlatMap(transform: (T) -> Result<R>): Result<R> =
    when (this) {
        is Result.Success -> transform(value)
        is Result.Failure -> this
    }
