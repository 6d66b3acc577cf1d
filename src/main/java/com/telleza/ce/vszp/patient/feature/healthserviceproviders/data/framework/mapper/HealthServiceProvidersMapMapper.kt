/*
 * Turns the provider map response into the domain map model, one object model per response object
 * in the same order. Each nested location goes through the shared geo-point mapper, and type codes
 * go through the enum lookups.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.mapper

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.PzsMapObject
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.PzsMapResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderMapType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.PzsMapModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.PzsMapObjectModel

fun PzsMapResponse.toModel() =
    PzsMapModel(
        objects = objects.map { it.toMapObjectModel() }
    )

/**
 * A null health service type stays null, because HealthServiceProviderType.get is only called on a
 * present value. The map type is looked up every time.
 */
fun PzsMapObject.toMapObjectModel() =
    PzsMapObjectModel(
        type = HealthServiceProviderMapType.get(type),
        count = count,
        geohash = geohash,
        location = location.toModel(),
        name = name,
        id = id,
        fieldGroup = fieldGroup,
        isContractCreated = isContractCreated,
        erecipe = erecipe,
        healthServiceType = healthServiceType?.let { HealthServiceProviderType.get(it) },
        canAuthenticateInPharmacy = canAuthenticateInPharmacy
    )
