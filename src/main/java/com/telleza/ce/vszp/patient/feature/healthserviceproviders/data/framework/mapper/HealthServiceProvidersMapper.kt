/*
 * Builds two domain views of one provider response: a short model for lists and a full detail
 * model, plus the geo-point conversion that both use. Missing text fields become empty strings and
 * missing lists become empty lists, so the domain models hold no nulls for those fields.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.mapper

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.GeoPointResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.HealthServiceProviderItemResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.GeoPointModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailShortModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HoursModel

/**
 * Keeps healthServiceType exactly as received, without the HealthServiceProviderType.get lookup
 * that the detail mapper applies. The distance is taken from the response's own distance field.
 */
fun HealthServiceProviderItemResponse.toShortModel() =
    HealthServiceProviderDetailShortModel(
        id = id,
        address = address,
        distanceInMeters = distance,
        location = location?.toModel(),
        title = title,
        city = city.orEmpty(),
        expertise = expertise.orEmpty(),
        expertiseGroup = expertiseGroup.orEmpty(),
        isContractCreated = isContractCreated,
        healthServiceType = healthServiceType,
        isOnlineReservationPaid = isOnlineReservationPaid
    )

/**
 * Distance and the online reservation URL come from the caller rather than the response, so the
 * response's distance field is not used here.
 */
fun HealthServiceProviderItemResponse.toModel(distanceInMeter: Double?, onlineReservationUrl: String?) =
    HealthServiceProviderDetailModel(
        id = id,
        address = address,
        canAuthenticateInPharmacy = canAuthenticateInPharmacy,
        distanceInMeters = distanceInMeter,
        additionalInformation = additionalInformation?.map { it.toModel() } ?: emptyList(),
        healthServiceKind = healthServiceKind,
        eRecipeVszp = eRecipeVszp,
        doctorRatings = doctorRatings?.map { it.toModel() } ?: emptyList(),
        rating = rating,
        ratingNote = ratingNote.orEmpty(),
        businessId = businessId.orEmpty(),
        codeNz = codeNz,
        contactInformation = contactInformation?.map { it.toModel() } ?: emptyList(),
        region = region,
        location = location?.toModel(),
        title = title,
        city = city.orEmpty(),
        expertiseGroup = expertiseGroup.orEmpty(),
        expertise = expertise.orEmpty(),
        expertiseCode = expertiseCode,
        openingHours = mutableListOf<HoursModel>().apply {
            // Each entry's toModel() returns several hours, which are appended in order. For
            // example, entries holding two valid sections and one valid section give three
            // HoursModel items, and a null list gives an empty one.
            openingHours?.forEach { nested ->
                addAll(nested.toModel())
            }
        },
        flexibleHours = mutableListOf<HoursModel>().apply {
            // Flexible hours are flattened the same way into their own separate list.
            flexibleHours?.forEach { nested ->
                addAll(nested.toModel())
            }
        },
        ratingCount = ratingCount,
        isOpened = isOpened,
        phoneContact = phoneContact.orEmpty(),
        isContractCreated = isContractCreated,
        healthServiceType = HealthServiceProviderType.get(healthServiceType),
        healthServiceTypeDescription = healthServiceTypeDescription,
        isOnlineReservationPaid = isOnlineReservationPaid,
        onlineReservationNote = onlineReservationNote,
        onlineReservationUrl = onlineReservationUrl
    )

/**
 * Copies the coordinates unchanged, with no range check.
 */
fun GeoPointResponse.toModel() =
    GeoPointModel(
        latitude = latitude,
        longitude = longitude
    )
