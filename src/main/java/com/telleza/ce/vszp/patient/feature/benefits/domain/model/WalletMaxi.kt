/*
 * Pairs an active flag with a Double sum; equality compares both.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

data class WalletMaxi(
    val isActive: Boolean,
    val sum: Double
)
