/*
 * Adapts the remote location source to the domain LocationRepository. Lookups for address types,
 * cities, streets, postal codes, places, addresses and countries go to the remote source, and most
 * of them convert the returned items to domain models on success. Failures from those calls are
 * passed back unchanged, so callers see the same failure kind the remote layer produced. Nullable
 * search arguments become empty strings before any remote call. GPS decoding first checks which
 * device services are present, then uses either the device geocoder or a remote Huawei lookup.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.device.DeviceInteractor
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.remote.LocationRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.domain.model.AddressTypeModel
import com.telleza.ce.vszp.patient.domain.model.CountryModel
import com.telleza.ce.vszp.patient.domain.model.DecodedAddressModel
import com.telleza.ce.vszp.patient.domain.model.EditType
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.repository.LocationRepository

class LocationRepositoryImpl(
    private val locationRemoteSrc: LocationRemoteSrc,
    private val deviceInteractor: DeviceInteractor
) : LocationRepository {

    /**
     * Maps each type to its model and sorts ascending by order. Because sortedBy is stable, types
     * that share an order keep the server's sequence.
     */
    override suspend fun loadAddressTypeList(userVszpId: Long): Result<List<AddressTypeModel>> {
        return when (val result = locationRemoteSrc.loadAddressTypeList(userVszpId)) {
            is Result.Success -> Result.Success(
                result.value
                    .map { it.toModel() }
                    .sortedBy { it.order }
            )
            is Result.Failure.GeneralFailure -> result
            is Result.Failure.RemoteFailure.HttpFailure -> result
            is Result.Failure.RemoteFailure.ConnectionFailure -> result
        }
    }

    override suspend fun loadCities(cityPrefix: String?, currentPage: Int, pageSize: Int): Result<List<String>> {
        // A null prefix is sent as an empty string, and only the name of each mapped city is kept.
        return when (val result = locationRemoteSrc.loadCities(cityPrefix.orEmpty(), currentPage, pageSize)) {
            is Result.Success -> Result.Success(
                result.value.map {
                    it.toModel().name
                }
            )
            is Result.Failure.GeneralFailure -> result
            is Result.Failure.RemoteFailure.HttpFailure -> result
            is Result.Failure.RemoteFailure.ConnectionFailure -> result
        }
    }

    override suspend fun loadStreets(streetPrefix: String?, city: String?, location: String?, currentPage: Int, pageSize: Int): Result<List<String>> {
        // The remote call takes pageSize before currentPage, the reverse of this method's
        // parameter order, so both must be kept in step if either signature changes.
        return locationRemoteSrc.loadStreet(streetPrefix.orEmpty(), city.orEmpty(), location.orEmpty(), pageSize, currentPage)
    }

    override suspend fun loadPostalCodes(namePrefix: String?, street: String?, city: String?, location: String?, pageSize: Int, currentPage: Int): Result<List<String>> {
        return locationRemoteSrc.loadPostalCodes(namePrefix.orEmpty(), street.orEmpty(), city.orEmpty(), location.orEmpty(), pageSize, currentPage)
    }

    override suspend fun loadLocations(namePrefix: String?, cityPrefix: String?, streetPrefix: String?, currentPage: Int, pageSize: Int): Result<List<String>> {
        // The arguments are reordered for the remote call as city, street, then name prefix.
        // Entries with a null name are dropped, so a page of 10 with 2 unnamed entries yields 8
        // strings.
        return when (val result = locationRemoteSrc.loadLocations(cityPrefix.orEmpty(), streetPrefix.orEmpty(), namePrefix.orEmpty(), currentPage, pageSize)) {
            is Result.Success -> Result.Success(
                result.value.mapNotNull { it.name }
            )
            is Result.Failure.GeneralFailure -> result
            is Result.Failure.RemoteFailure.HttpFailure -> result
            is Result.Failure.RemoteFailure.ConnectionFailure -> result
        }
    }

    override suspend fun updateAddress(
        userVszpId: Long,
        editType: EditType,
        id: Long?,
        newAddress: AddressModel,
        oldAddress: AddressModel?
    ): Result<Unit> {
        // The edit type is sent as its raw type value; the attachment id may be null.
        return locationRemoteSrc.updateAddress(
            newAddress,
            oldAddress,
            userVszpId,
            editType.type,
            id
        )
    }

    override suspend fun loadAddresses(userVszpId: Long): Result<List<AddressModel>> {
        // Addresses keep the server's order, since no sorting is applied here, unlike address
        // types.
        return when (val result = locationRemoteSrc.loadAddresses(userVszpId)) {
            is Result.Success -> Result.Success(
                result.value.map { it.toModel() }
            )
            is Result.Failure.GeneralFailure -> result
            is Result.Failure.RemoteFailure.HttpFailure -> result
            is Result.Failure.RemoteFailure.ConnectionFailure -> result
        }
    }

    override suspend fun loadCountries(): Result<List<CountryModel>> {
        return when (val result = locationRemoteSrc.loadCountries()) {
            is Result.Success -> Result.Success(
                result.value.map { it.toModel() }
            )
            is Result.Failure.GeneralFailure -> result
            is Result.Failure.RemoteFailure.HttpFailure -> result
            is Result.Failure.RemoteFailure.ConnectionFailure -> result
        }
    }

    // Without Google or Huawei services, or when geocoding fails, a successful empty result is returned
    override suspend fun decodeGpsAddress(latitude: Double, longitude: Double, language: LanguageModel): Result<DecodedAddressModel?> {
        // Google services take precedence when both are present, and the device geocoder's result
        // is returned as is, failures included.
        return when {
            deviceInteractor.hasGoogleServices() -> deviceInteractor.decodeGoogleGpsLocation(latitude, longitude)
            deviceInteractor.hasHuaweiServices() -> {
                val result = locationRemoteSrc.decodeGpsAddressHuawei(latitude, longitude, language.code)
                if (result is Result.Success) {
                    // Only the first site's formatted address is used. A null site list, an empty
                    // list or a null address all give a successful null.
                    val site = result.value.sites?.firstOrNull()
                    val address = site?.formatAddress
                    if (address != null) {
                        Result.success(DecodedAddressModel(address))
                    } else {
                        Result.success(null)
                    }
                } else {
                    // A failed Huawei request is not surfaced: it becomes a successful null, the
                    // same as finding no address.
                    Result.success(null)
                }
            }
            else -> Result.success(null)
        }
    }

}
