/*
 * Request body holding one Boolean flag, sent under its @Json key.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingAgreementRequest(@Json(name = "priznakMarketingSuhlas") val flagMarketingAgreement: Boolean)
