/*
 * Converts name/note records between the network response, the domain model and the local database
 * entity. A fetched pair can then be cached and read back.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.mapper

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.AdditionalInfoEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.AdditionalInformationResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.AdditionalInformationModel

/**
 * The model's name is stored as title. Both owner ids default to null, so a caller sets whichever
 * of branchId or healthServiceId owns the record.
 */
fun AdditionalInformationModel.toEntity(
    branchId: String? = null,
    healthServiceId: String? = null,
) = AdditionalInfoEntity(
    title = this.name,
    note = this.note,
    branchId = branchId,
    healthServiceId = healthServiceId
)

fun AdditionalInformationResponse.toModel() = AdditionalInformationModel(name = name, note = note)

/**
 * Reads title back into name; the owner ids are dropped.
 */
fun AdditionalInfoEntity.toModel() = AdditionalInformationModel(name = title, note = note)
