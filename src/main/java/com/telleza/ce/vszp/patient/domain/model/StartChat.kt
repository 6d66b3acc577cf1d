/*
 * Carries a single optional userGuid, which is null when omitted.
 */
package com.telleza.ce.vszp.patient.domain.model

data class StartChat(
    val userGuid: String? = null
)
