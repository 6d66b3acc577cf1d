/*
 * Holds one state-history entry read from JSON, mapping each wire key to a property; any field may
 * be missing or null, in which case it stays null.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateHistoryItemResponse(
    @Json(name = "kod")
    val stateCode: String?,
    @Json(name = "nazov")
    val stateName: String?,
    @Json(name = "datumCasZaznamenaniaStavu")
    val statusChangeDate: Long?,
    @Json(name = "dlhaInstrukciaPrePoistenca")
    val longInstruction: String?,
)
