/*
 * Converts a blood donor address response into its domain model, copying the fields by position.
 * The one exception is the raw addressType, which is resolved to an AddressType through
 * AddressType.get before being passed in.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BloodDonorAddressResponse
import com.telleza.ce.vszp.patient.domain.model.AddressType
import com.telleza.ce.vszp.patient.domain.model.BloodDonorAddressModel

fun BloodDonorAddressResponse.toModel() = BloodDonorAddressModel(
    number,
    city,
    isAvailable,
    isDefault,
    isEditable,
    zip,
    AddressType.Companion.get(addressType),
    addressTypeName,
    street
)
