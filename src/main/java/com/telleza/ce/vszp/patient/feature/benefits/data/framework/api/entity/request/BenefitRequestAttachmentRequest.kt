/*
 * Pairs an attachment type code with an upload id, serialized by Moshi under the keys
 * kodTypPrilohy and uploadId.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitRequestAttachmentRequest(
    @Json(name = "kodTypPrilohy")
    val attachmentTypeCode: String,
    @Json(name = "uploadId")
    val uploadId: Long,
)
