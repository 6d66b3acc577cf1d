/*
 * Immutable value holding birth date, names, ID, two flags, an available sum and nullable error
 * and warning lists.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class MiniInsurerState(
    val errors: List<String>?,
    val dateOfBirth: Long,
    val name: String,
    val surname: String,
    val insurerId: Long,
    val isWalletMini: Boolean,
    val isRequest: Boolean,
    val availableSum: Double,
    val warnings: List<String>?,
)
