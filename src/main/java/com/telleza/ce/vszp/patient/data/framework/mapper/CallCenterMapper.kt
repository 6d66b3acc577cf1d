/*
 * Converts call center responses (availability, contact reasons with their areas, and call-back
 * requests) into domain models. The raw availability reason is resolved through
 * ReasonCallCenterIsNotAvailable.get, and contact reasons map their nested areas through a private
 * helper.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterAreaItemResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterAvailabilityResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterReasonsToContactResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterRequestCallResponse
import com.telleza.ce.vszp.patient.domain.model.CallCenterAreaItemModel
import com.telleza.ce.vszp.patient.domain.model.CallCenterAvailabilityModel
import com.telleza.ce.vszp.patient.domain.model.CallCenterReasonsToContactModel
import com.telleza.ce.vszp.patient.domain.model.CallCenterRequestCallModel
import com.telleza.ce.vszp.patient.domain.model.ReasonCallCenterIsNotAvailable

/**
 * The reason is converted whether or not isAvailable is true, so the model always carries whatever
 * get returns for the raw value.
 */
fun CallCenterAvailabilityResponse.toModel(): CallCenterAvailabilityModel {
    return CallCenterAvailabilityModel(
        isAvailable = isAvailable,
        reason = ReasonCallCenterIsNotAvailable.get(reason)
    )
}

/**
 * A null areas list stays null rather than becoming empty, and a non-null list keeps its order and
 * length.
 */
fun CallCenterReasonsToContactResponse.toModel() =
    CallCenterReasonsToContactModel(code, name, areas?.map { it.toModel() })

/**
 * Private, so area items are mapped only as part of a contact reason.
 */
private fun CallCenterAreaItemResponse.toModel() =
    CallCenterAreaItemModel(code, name)

/**
 * Arguments are positional, so their order must match CallCenterRequestCallModel's constructor.
 */
fun CallCenterRequestCallResponse.toModel() =
    CallCenterRequestCallModel(tokenExpiration, phoneNumber, token)
