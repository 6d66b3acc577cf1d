/*
 * Holds one page of saldo items from the API, and Moshi generates its adapter from the @Json
 * names.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * content may be null, so callers must handle a page with no list as well as an empty list.
 * numberOfElements is the only optional counter.
 */
@JsonClass(generateAdapter = true)
data class SaldoListResponse(
    @Json(name = "content")
    val content: List<SaldoItemResponse>?,
    @Json(name = "totalPages")
    val totalPages: Long,
    @Json(name = "size")
    val size: Long,
    @Json(name = "number")
    val number: Long,
    @Json(name = "totalElements")
    val totalElements: Long,
    @Json(name = "numberOfElements")
    val numberOfElements: Long?,
    @Json(name = "firstPage")
    val firstPage: Boolean,
    @Json(name = "lastPage")
    val lastPage: Boolean
)
