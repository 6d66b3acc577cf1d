/*
 * Wraps a remote call-center source, turning each successful response into a domain model with
 * toModel and passing failures back unchanged. Each method makes one remote call and then branches
 * on the Result. Call requests also send a device description and the app version, built from
 * DeviceVariables and Android build info. No state is kept between calls.
 */
package com.telleza.ce.vszp.patient.data.repository

import android.os.Build
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.device.DeviceVariables
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.remote.CallCenterRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.CallCenterAvailabilityModel
import com.telleza.ce.vszp.patient.domain.model.CallCenterReasonsToContactModel
import com.telleza.ce.vszp.patient.domain.model.CallCenterRequestCallModel
import com.telleza.ce.vszp.patient.domain.repository.CallCenterRepository

class CallCenterRepositoryImpl(
    private val callCenterRemoteSrc: CallCenterRemoteSrc,
    private val deviceVariables: DeviceVariables
) : CallCenterRepository {

    override suspend fun getAvailability(): Result<CallCenterAvailabilityModel> {
        return when (val result = callCenterRemoteSrc.getAvailability()) {
            is Result.Success -> {
                val value = result.value.toModel()
                Result.Success(value = value)
            }

            is Result.Failure -> {
                // The failure is handed back as-is, so callers see the remote source's error
                // without any mapping.
                result
            }
        }
    }

    override suspend fun getCallCenterReasonsToContact(language: String): Result<List<CallCenterReasonsToContactModel>> {
        return when (val result = callCenterRemoteSrc.getCallCenterReasonsToContact(language = language)) {
            is Result.Success -> {
                // Items are mapped one by one, so an empty remote list gives an empty successful
                // list.
                val list = result.value.map { it.toModel() }
                Result.Success(value = list)
            }

            is Result.Failure -> {
                result
            }
        }
    }

    override suspend fun requestCall(reasonToCallCode: String): Result<CallCenterRequestCallModel> {
        // Device details are read before the request, so they are collected even if the call
        // fails.
        val deviceType = getDeviceType()
        val appVersion = deviceVariables.appVersion

        return when (val result = callCenterRemoteSrc.requestCall(
            reasonToCall = reasonToCallCode,
            deviceType = deviceType, applicationVersion = appVersion
        )
        ) {
            is Result.Success -> {
                val value = result.value.toModel()
                Result.Success(value = value)
            }

            is Result.Failure -> {
                result
            }
        }
    }

    /**
     * Joins four values with single spaces, so manufacturer "Maker", model "X1", SDK 33 and
     * release "13" give "Maker X1 33 13".
     */
    private fun getDeviceType() =
        "${deviceVariables.manufacturer} ${deviceVariables.model} ${Build.VERSION.SDK_INT} ${Build.VERSION.RELEASE}"
}
