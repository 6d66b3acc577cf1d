/*
 * Wraps the address, location-lookup and Huawei reverse-geocoding endpoints behind the
 * LocationRemoteSrc contract. Each method runs exactly one API call inside networkCall from
 * BaseRemoteSrc, with the same NetworkErrorMapper, and returns its Result. The APIs, mapper and
 * key come in through the constructor and are never changed, so calls share no mutable state and
 * need no order. Only updateAddress does real work: it builds a nested request from the new and
 * old address models. The lookup methods pass prefixes and paging values through, sometimes in a
 * different order from their own parameters.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.AddressApi
import com.telleza.ce.vszp.patient.data.framework.api.HuaweiMapsApi
import com.telleza.ce.vszp.patient.data.framework.api.LocationApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.AddressAttachmentRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.AddressDataRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.AddressRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.HuaweiGeocodeRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.HuaweiLocationRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateAddressRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AddressResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AddressTypeResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CityResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CountryResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.GeocodeHuaweiResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.LocationResponse
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.LocationRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.AddressModel

/**
 * The network call factory and dispatchers are handed straight to BaseRemoteSrc and are not kept
 * here; huaweiApiKey is sent only with the reverse-geocoding request.
 */
class LocationRemoteSrcImpl(
    private val addressApi: AddressApi,
    private val locationApi: LocationApi,
    private val huaweiApi: HuaweiMapsApi,
    private val networkErrorMapper: NetworkErrorMapper,
    private val huaweiApiKey: String,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers), LocationRemoteSrc {

    override suspend fun loadAddresses(userVszpId: Long): Result<List<AddressResponse>> =
        networkCall(networkErrorMapper) {
            addressApi.getAddresses(userVszpId)
        }

    override suspend fun updateAddress(
        newAddress: AddressModel,
        oldAddress: AddressModel?,
        userVszpId: Long,
        type: String,
        attachmentId: Long?,
    ): Result<Unit> = networkCall(networkErrorMapper) {
        // Arguments are positional and mostly alternate new and old values for each field. When
        // oldAddress is null, every old slot is null. The two literal null slots are always sent
        // empty, and addressTypeCode comes only from the new address.
        val addressData = AddressDataRequest(
            null,
            newAddress.orientationNumber,
            oldAddress?.orientationNumber,
            newAddress.location,
            oldAddress?.location,
            null,
            newAddress.city,
            oldAddress?.city,
            newAddress.street,
            oldAddress?.street,
            newAddress.postalCode,
            oldAddress?.postalCode,
            newAddress.countryCode,
            oldAddress?.countryCode,
            newAddress.addressTypeCode,
        )
        // With no attachmentId the attachment is null, so the request carries no attachment.
        val attachment = attachmentId?.let { AddressAttachmentRequest(it) }
        val updateAddressRequest = UpdateAddressRequest(addressData, attachment, type)
        // The address data, attachment and type are nested inside UpdateAddressRequest, and the
        // user id is added only at this outer layer.
        val addressRequest = AddressRequest(updateAddressRequest, userVszpId)
        addressApi.updateAddress(addressRequest)
    }

    override suspend fun loadAddressTypeList(userVszpId: Long): Result<List<AddressTypeResponse>> =
        networkCall(networkErrorMapper) {
            addressApi.getAddressTypeList(userVszpId)
        }

    override suspend fun loadCountries(): Result<List<CountryResponse>> =
        networkCall(networkErrorMapper) {
            locationApi.getCountries()
        }

    override suspend fun loadCities(
        cityPrefix: String,
        currentPage: Int,
        pageSize: Int,
    ): Result<List<CityResponse>> =
        networkCall(networkErrorMapper) {
            locationApi.getCities(cityPrefix, currentPage, pageSize)
        }

    override suspend fun loadStreet(
        streetPrefix: String,
        city: String,
        location: String,
        pageSize: Int,
        currentPage: Int,
    ): Result<List<String>> =
        networkCall(networkErrorMapper) {
            // The API takes city and location before the prefix, and currentPage before pageSize,
            // which is the reverse of this method's parameters. Both page values are Int, so
            // swapping them would still compile but would send the wrong paging.
            locationApi.getStreets(city, location, streetPrefix, currentPage, pageSize)
        }

    override suspend fun loadPostalCodes(
        namePrefix: String,
        street: String,
        city: String,
        location: String,
        pageSize: Int,
        currentPage: Int,
    ): Result<List<String>> =
        networkCall(networkErrorMapper) {
            // The argument order differs from this method's parameters here too, and the boolean
            // is always passed as false.
            locationApi.getPostalCodes(city, location, street, namePrefix, false, currentPage, pageSize)
        }

    override suspend fun loadLocations(
        cityPrefix: String,
        streetPrefix: String,
        namePrefix: String,
        currentPage: Int,
        pageSize: Int,
    ): Result<List<LocationResponse>> =
        networkCall(networkErrorMapper) {
            locationApi.getLocations(cityPrefix, streetPrefix, namePrefix, currentPage, pageSize)
        }

    override suspend fun decodeGpsAddressHuawei(
        latitude: Double,
        longitude: Double,
        language: String,
    ): Result<GeocodeHuaweiResponse> =
        networkCall(networkErrorMapper) {
            // HuaweiLocationRequest takes longitude first, the opposite of this method's
            // parameters. Both values are Double, so passing (latitude, longitude) would compile
            // and silently geocode the wrong point.
            huaweiApi.reverseGeocode(
                huaweiApiKey,
                HuaweiGeocodeRequest(HuaweiLocationRequest(longitude, latitude), language)
            )
        }
}
