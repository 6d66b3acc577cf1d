/*
 * Converts contact name/value pairs between two network response types, the domain model and the
 * local entity. Both response types end in the same ContactInformationModel.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.mapper

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.ContactInfoEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.ContactInformationResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.PharmacyContactInformationResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.ContactInformationModel

/**
 * Both owner ids default to null. Callers set whichever of branchId or healthServiceId owns the
 * contact.
 */
fun ContactInformationModel.toEntity(
    branchId: String? = null,
    healthServiceId: String? = null,
) = ContactInfoEntity(
    name = this.name, value = this.value, branchId = branchId, healthServiceId = healthServiceId
)

fun ContactInformationResponse.toModel() = ContactInformationModel(name = name, value = value)

/**
 * Only the first of the pharmacy's values is kept. A null or empty list gives an empty string, for
 * example a null values list yields value "".
 */
fun PharmacyContactInformationResponse.toModel() =
    ContactInformationModel(name = name, value = values?.firstOrNull() ?: "")

fun ContactInfoEntity.toModel() = ContactInformationModel(name = this.name, value = this.value)
