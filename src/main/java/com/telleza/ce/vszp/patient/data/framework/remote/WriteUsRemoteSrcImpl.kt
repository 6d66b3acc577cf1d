/*
 * Adapts WriteUsApi to the WriteUsRemoteSrc interface by running each API call inside networkCall,
 * which is inherited from BaseRemoteSrc, with networkErrorMapper passed in. Callers get a Result.
 * The area list comes back from getAreas, and a contact form goes out through postContactForm.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.WriteUsApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.ContactFormRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AreasResponse
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.WriteUsRemoteSrc

/**
 * Only writeUsApi and networkErrorMapper are kept as fields; networkCallFactory and appDispatchers
 * go straight to the BaseRemoteSrc constructor.
 */
class WriteUsRemoteSrcImpl(
    private val writeUsApi: WriteUsApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers), WriteUsRemoteSrc {

    override suspend fun getAreas(): Result<List<AreasResponse>> =
        networkCall(networkErrorMapper) {
            writeUsApi.getAreas()
        }

    override suspend fun postContactForm(email: String, text: String, areaCode: String): Result<Unit> =
        networkCall(networkErrorMapper) {
            // The arguments are positional, so their order must match ContactFormRequest's
            // constructor: email, then text, then areaCode.
            writeUsApi.postContactForm(
                ContactFormRequest(
                    email,
                    text,
                    areaCode
                )
            )
        }
}
