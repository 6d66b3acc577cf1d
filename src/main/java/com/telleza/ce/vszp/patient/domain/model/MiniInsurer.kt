/*
 * Plain data holder for a person's details and available sum. The errors and warnings lists may be
 * null.
 */
package com.telleza.ce.vszp.patient.domain.model

data class MiniInsurer(
    val errors: List<String>?,
    val dateOfBirth: Long,
    val name: String,
    val surname: String,
    val insurerId: Long,
    val isWalletMini: Boolean,
    val isRequest: Boolean,
    val availableSum: Double,
    val warnings: List<String>?
)
