/*
 * Holds one vaccination card record read from JSON; date is the only non-null field, and every
 * other property may be absent or null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CovidVaccinationCardResponse(
	val certIssuer: String?,
	val certificateId: String?,
	val country: String?,
	val date: Long,
	val diseaseAgentTargeted: String?,
	val doseNumber: Int?,
	val doseTotal: Int?,
	val vaccineManufaturer: String?,
	val vaccineMedicinalProduct: String?,
	val vaccineProphylaxis: String?
)
