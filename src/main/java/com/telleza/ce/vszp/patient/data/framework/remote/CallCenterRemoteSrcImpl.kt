/*
 * Calls the call center endpoints to check availability, list contact reasons in a given language,
 * and post a callback request. Every method delegates to CallCenterApi inside networkCall from
 * BaseRemoteSrc with networkErrorMapper, so each outcome reaches the caller as a Result. The
 * methods share no state beyond the injected API and mapper, and the code here imposes no order on
 * the calls.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.CallCenterApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.CallCenterRequestCallRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterAvailabilityResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterReasonsToContactResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterRequestCallResponse
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.CallCenterRemoteSrc

class CallCenterRemoteSrcImpl(
    private val callCenterApi: CallCenterApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers), CallCenterRemoteSrc {

    override suspend fun getAvailability(): Result<CallCenterAvailabilityResponse> {
        return networkCall(networkErrorMapper) { callCenterApi.getAvailability() }
    }

    /**
     * The language string is forwarded to the API as given, with no check or default, so the
     * server decides how an unknown value is handled.
     */
    override suspend fun getCallCenterReasonsToContact(language: String): Result<List<CallCenterReasonsToContactResponse>> {
        return networkCall(networkErrorMapper) { callCenterApi.getCallCenterReasonsToContact(language) }
    }

    override suspend fun requestCall(
        reasonToCall: String,
        deviceType: String,
        applicationVersion: String,
    ): Result<CallCenterRequestCallResponse> {
        // The three strings are packed positionally into CallCenterRequestCallRequest. Swapping
        // deviceType and applicationVersion would still compile but would send each value in the
        // other's field. The server's CallCenterRequestCallResponse is returned inside the Result
        // without further mapping.
        return networkCall(networkErrorMapper) {
            callCenterApi.postRequestCall(
                CallCenterRequestCallRequest(
                    reasonToCall,
                    deviceType,
                    applicationVersion,
                )
            )
        }
    }
}
