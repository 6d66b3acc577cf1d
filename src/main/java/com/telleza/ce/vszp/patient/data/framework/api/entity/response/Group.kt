/*
 * Holds one group record exchanged as JSON, where each @Json annotation ties a Slovak wire key to
 * an English property name.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter, Moshi builds the adapter at compile time. Keys for non-null properties
 * must be present and non-null. The four nullable ones (iban, isRefundRequest, refundRequestError,
 * outstandingRequestAmount) may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class Group(
    @Json(name = "identifikatorSkupiny")
    val groupId: Int,
    @Json(name = "menoSpravca")
    val administratorName: String,
    @Json(name = "priezviskoSpravca")
    val administratorSurname: String,
    @Json(name = "iban")
    val iban: String?,
    @Json(name = "pocetClenov")
    val numberOfMembers: Int,
    @Json(name = "sumaBenefit")
    val benefitAmount: Double,
    @Json(name = "maxPocet")
    val maxCount: Boolean,
    @Json(name = "akciaZiadostRefundacia")
    val isRefundRequest: Boolean?,
    @Json(name = "chybaAkciaZiadostRefundacia")
    val refundRequestError: String?,
    @Json(name = "sumaNevybaveneZiadosti")
    val outstandingRequestAmount: Double?,
    @Json(name = "maxPocetClenov")
    val maxNumberOfMembers: Int,
    @Json(name = "aktivnaPenazenka")
    val activeWallet: Boolean,
    @Json(name = "pocetClenovAktivnaPenazenka")
    val numberOfMembersActiveWallet: Int,
    @Json(name = "priznakAktualnyRok")
    val currentYear: Boolean
)
