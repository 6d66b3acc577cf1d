/*
 * Fetches contact reasons for a language, requests a call by a reason code and reads availability,
 * each returned as a Result.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.CallCenterAvailabilityModel
import com.telleza.ce.vszp.patient.domain.model.CallCenterReasonsToContactModel
import com.telleza.ce.vszp.patient.domain.model.CallCenterRequestCallModel

interface CallCenterRepository {
    suspend fun getCallCenterReasonsToContact(language: String): Result<List<CallCenterReasonsToContactModel>>
    suspend fun requestCall(reasonToCallCode: String): Result<CallCenterRequestCallModel>
    suspend fun getAvailability(): Result<CallCenterAvailabilityModel>
}
