/*
 * Request body for a change to insurance payer data: two string codes, a nested relationship and
 * subject, and a list of attachments, all non-null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateInsurancePayerInfoRequest(
    @Json(name = "typZmeny") val typeOfChangeCode: String,
    @Json(name = "typ") val type: String,
    @Json(name = "poistnyVztahMA") val insuranceRelationship: InsuranceRelationshipRequest,
    @Json(name = "subjekt") val subject: SubjectRequest,
    @Json(name = "prilohy") val attachments: List<AttachmentRequest>
)
