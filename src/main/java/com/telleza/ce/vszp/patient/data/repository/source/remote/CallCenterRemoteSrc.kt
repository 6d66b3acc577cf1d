/*
 * Reads call center availability, lists reasons to contact it and requests a call back, each
 * through a suspend call returning Result.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterAvailabilityResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterReasonsToContactResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterRequestCallResponse

interface CallCenterRemoteSrc {
    suspend fun getAvailability(): Result<CallCenterAvailabilityResponse>

    /**
     * All three values are plain strings; nothing in the signature restricts deviceType or
     * applicationVersion to a fixed set.
     */
    suspend fun requestCall(
        reasonToCall: String,
        deviceType: String,
        applicationVersion: String
    ): Result<CallCenterRequestCallResponse>

    /**
     * The reasons list is fetched per language, so callers need a fresh call after the language
     * changes.
     */
    suspend fun getCallCenterReasonsToContact(language: String): Result<List<CallCenterReasonsToContactResponse>>
}
