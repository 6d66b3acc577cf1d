/*
 * Summary carries account flags and the messages that go with them, mapped from the API's JSON
 * keys. It covers administrator, group and invitation status, whether creation is allowed, whether
 * the app is outdated, and whether the wallet is available.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With a generated adapter, every non-null Boolean must be present in the JSON. Only the message
 * strings and isActionInsurance may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class Summary(
    @Json(name = "priznakSpravca") val isAdministrator: Boolean,
    @Json(name = "priznakSkupina") val isGroup: Boolean,
    @Json(name = "priznakPozvanka") val isInvitation: Boolean,
    @Json(name = "akciaVytvorit") val actionCreate: Boolean,
    @Json(name = "chybaAkciaVytvorit") val actionCreateError: String?,
    @Json(name = "priznakAkciaPoistenie") val isActionInsurance: Boolean?,
    @Json(name = "neaktualnaAplikacia") val isOutdatedApp: Boolean,
    @Json(name = "textNeaktualnaAplikacia") val outdatedAppText: String?,
    @Json(name = "nedostupnaPenazenka") val unavailableWallet: Boolean,
    @Json(name = "textNedostupnaPenazenka") val unavailableWalletText: String?,
)
