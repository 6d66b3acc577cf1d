/*
 * Groups shared string constants for the data layer.
 */
package com.telleza.ce.vszp.patient.data.utils

object Constants {
    const val KEY_ACCOUNT_DATA = "KEY_ACCOUNT_DATA"
    const val TOKEN_SALT = "TOKEN"
}
