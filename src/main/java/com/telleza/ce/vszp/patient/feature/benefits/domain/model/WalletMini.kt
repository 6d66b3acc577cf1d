/*
 * Plain value holder: active flag plus Double sum, compared structurally.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

data class WalletMini(
    val isActive: Boolean,
    val sum: Double
)
