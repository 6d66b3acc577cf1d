/*
 * Moshi model of the upload result, with Slovak JSON keys mapped to English property names; formId
 * is its only nullable property.
 */
package com.telleza.ce.patient.vszp.generic.file.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileResponse(
    @Json(name = "id")
    val id: Long,

    @Json(name = "nazov")
    val name: String,

    @Json(name = "contentType")
    val contentType: String,

    @Json(name = "velkost")
    val size: Long,

    @Json(name = "formular")
    val formId: String?,

    @Json(name = "typ")
    val type: String,

    @Json(name = "timeCrea")
    val createTime: Long
)
