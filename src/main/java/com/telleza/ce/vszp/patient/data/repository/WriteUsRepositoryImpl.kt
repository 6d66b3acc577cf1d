/*
 * Adapts the remote contact source to the domain repository: area lists are mapped item by item to
 * domain models, and posting a contact form passes the remote result through unchanged.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.remote.WriteUsRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.AreasModel
import com.telleza.ce.vszp.patient.domain.repository.WriteUsRepository

import kotlin.Unit

class WriteUsRepositoryImpl(
    private val writeUsRemoteSrc: WriteUsRemoteSrc
) : WriteUsRepository {

    /**
     * Only a success is rebuilt with mapped items; each failure kind is returned as the same
     * object, so callers see the remote error as it came.
     */
    override suspend fun getAreas(): Result<List<AreasModel>> =
        when (val result = writeUsRemoteSrc.getAreas()) {
            is Result.Success -> Result.Success(result.value.map { it.toModel() })
            is Result.Failure.GeneralFailure,
            is Result.Failure.RemoteFailure.ConnectionFailure,
            is Result.Failure.RemoteFailure.HttpFailure -> result
        }

    override suspend fun postContactForm(
        email: String,
        text: String,
        areaCode: String
    ): Result<Unit> =
        writeUsRemoteSrc.postContactForm(email, text, areaCode)
}
