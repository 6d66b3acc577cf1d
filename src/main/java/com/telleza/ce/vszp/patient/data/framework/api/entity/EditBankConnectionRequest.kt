/*
 * Request body that pairs a list of bank connection requests with the Long id sent under
 * "poistenecId".
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditBankConnectionRequest(
        @Json(name = "list")
        val bankConnections: List<BankConnectionRequest>,
        @Json(name = "poistenecId")
        val clientId: Long
)
