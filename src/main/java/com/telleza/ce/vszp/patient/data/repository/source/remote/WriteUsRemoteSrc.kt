/*
 * Declares the remote calls that load areas and send a contact form, each returning a Result.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AreasResponse

interface WriteUsRemoteSrc {

    suspend fun getAreas(): Result<List<AreasResponse>>

    suspend fun postContactForm(
        email: String,
        text: String,
        areaCode: String
    ): Result<Unit>
}
