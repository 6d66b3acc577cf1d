/*
 * Converts opening hours from two response shapes into HoursModel, and HoursModel into
 * OpeningHourEntity rows linked by an optional branch id or health service id.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.mapper

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.OpeningHourEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.BranchHoursResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.PharmacyHoursResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HoursModel

/**
 * Yields one HoursModel per section that passes isValid(), all sharing the outer day and with no
 * short day name. timeFrom and timeTo are asserted non-null, so isValid must guarantee both. Three
 * sections with one invalid give two entries.
 */
fun PharmacyHoursResponse.toModel() =
    section.filter { it.isValid() }.map { section ->
        HoursModel(
            day = day,
            dayShort = null,
            timeFrom = section.timeFrom!!,
            timeTo = section.timeTo!!,
            note = section.note
        )
    }

/**
 * note is not kept in the entity.
 */
fun HoursModel.toOpeningHourEntity(branchId: String? = null, healthServiceId: String? = null): OpeningHourEntity =
    OpeningHourEntity(
        day = day,
        dayShort = dayShort,
        timeFrom = timeFrom,
        timeTo = timeTo,
        branchId = branchId,
        healthServiceId = healthServiceId
    )

fun BranchHoursResponse.toModel() =
    HoursModel(
        day = day,
        dayShort = dayShort,
        timeFrom = timeFrom,
        timeTo = timeTo,
        note = null
    )
