/*
 * Holds one record decoded by Moshi: the JSON key datumDo fills the nullable dateTo, while datumOd
 * and typPov fill the required dateFrom and povType.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotProcessedInsuranceRelationshipResponse(

    @Json(name = "datumDo")
    val dateTo: Long?,
    @Json(name = "datumOd")
    val dateFrom: Long,
    @Json(name = "typPov")
    val povType: String

)
