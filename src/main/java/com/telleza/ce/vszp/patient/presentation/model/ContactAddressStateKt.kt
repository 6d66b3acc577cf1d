/*
 * Converts between the domain address model and its parcelable UI state in both directions,
 * copying each field by name unchanged. It also maps an address type to its UI state.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.domain.model.AddressTypeModel

fun AddressModel.toState() = ContactAddressState(
    countryCode = countryCode,
    addressTypeCode = addressTypeCode,
    addressTypeName = addressTypeName,
    location = location,
    countryName = countryName,
    city = city,
    orientationNumber = orientationNumber,
    postalCode = postalCode,
    street = street
)

/**
 * Inverse of AddressModel.toState, so a round trip through both functions keeps all nine address
 * field values as they were.
 */
fun ContactAddressState.toModel() = AddressModel(
    countryCode = countryCode,
    addressTypeCode = addressTypeCode,
    addressTypeName = addressTypeName,
    location = location,
    countryName = countryName,
    city = city,
    orientationNumber = orientationNumber,
    postalCode = postalCode,
    street = street
)

fun AddressTypeModel.toState() = AddressTypeState(
    code = code,
    title = title,
    order = order,
    attachmentTitle = attachmentTitle,
    isAttachmentMandatory = isAttachmentMandatory,
    attachmentText = attachmentText
)
