/*
 * Converts address-related API responses (addresses, countries, cities and address types) into
 * their domain models. Each field is copied one for one by position, with no checks or defaults
 * added.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AddressResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AddressTypeResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CityResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CountryResponse
import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.domain.model.AddressTypeModel
import com.telleza.ce.vszp.patient.domain.model.CityModel
import com.telleza.ce.vszp.patient.domain.model.CountryModel

/**
 * Takes nine positional arguments. If two adjacent constructor parameters share a type and are
 * reordered, the compiler will not catch the swapped values.
 */
fun AddressResponse.toModel() = AddressModel(
    countryCode,
    addressTypeCode,
    addressTypeName,
    location,
    countryName,
    city,
    orientationNumber,
    postalCode,
    street
)

fun CountryResponse.toModel() = CountryModel(id, code, name, description, isInEU)

fun CityResponse.toModel() = CityModel(id, areaCode, name, branchCode)

fun AddressTypeResponse.toModel() = AddressTypeModel(code, title, order, attachmentTitle, isAttachmentMandatory, attachmentText)
