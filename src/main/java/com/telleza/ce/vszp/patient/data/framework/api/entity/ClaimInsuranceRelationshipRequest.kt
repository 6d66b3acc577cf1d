/*
 * Request body for an insurance relationship claim; each Json annotation maps a property to its
 * JSON key.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi uses the ClaimInsuranceRelationshipRequestJsonAdapter
 * class for this type. Because all five properties are non-null, that adapter rejects both absent
 * and null values.
 */
@JsonClass(generateAdapter = true)
data class ClaimInsuranceRelationshipRequest(
    @Json(name = "typZmeny")
    val typeOfChangeCode: String,
    @Json(name = "typ")
    val type: String,
    @Json(name = "subjekt")
    val subject: SubjectRequest,
    @Json(name = "reklamaciaPOV")
    val claimPovRequest: ClaimPovRequest,
    @Json(name = "prilohy")
    val attachments: List<AttachmentRequest>,
)
