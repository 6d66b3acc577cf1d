/*
 * Lists wallet kinds keyed by string code; get and find both match exact codes but differ on a
 * miss.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

import java.io.Serializable

enum class WalletType(val value: String) {
    MAXI(value = "MAXI"),
    MINI(value = "MINI"),
    WELCOME(value = "VITAJ")
    ;

    companion object {
        // Unknown values throw IllegalStateException
        fun get(value: String): Serializable =
            values().find { it.value == value } ?: throw IllegalStateException("Unknown wallet type: $value")

        /**
         * Null or unmatched input yields null instead of throwing.
         */
        fun find(value: String?): WalletType? =
            values().find { it.value == value }
    }
}
