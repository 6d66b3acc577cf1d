/*
 * Accepts only text of 9 or 10 characters, of any kind.
 */
@file:JvmName("IdentificationNumberStateKt")

package com.telleza.ce.vszp.patient.presentation.ui.compose.state

internal fun isValid(identificationNumber: String): Boolean {
    return identificationNumber.length in 9..10
}
