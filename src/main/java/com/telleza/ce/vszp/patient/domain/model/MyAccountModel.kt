/*
 * Plain account data holder. marketingConsent may be null, separately from marketingConsentExist.
 */
package com.telleza.ce.vszp.patient.domain.model

data class MyAccountModel(
    val email: String,
    val nickname: String,
    val mobile: String?,
    val marketingConsentExist: Boolean,
    val marketingConsent: Boolean?,
    val isChild: Boolean
)
