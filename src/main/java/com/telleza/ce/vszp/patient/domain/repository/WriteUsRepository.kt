/*
 * Declares the contact form contract: fetch the selectable areas, and post an email and message
 * text under an area code.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.AreasModel

interface WriteUsRepository {
    suspend fun getAreas(): Result<List<AreasModel>>
    suspend fun postContactForm(email: String, text: String, areaCode: String): Result<Unit>
}
