/*
 * Maps two-letter address type codes to their enum constants.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class AddressType(val value: String) {
    PERMANENT("TP"),
    CORRESPONDENCE("KA"),
    OTHER("IA");

    companion object {
        fun get(type: String): AddressType {
            // Searches the three constants by exact code; an unknown code such as "XX" throws
            // IllegalStateException instead of returning null.
            AddressType.values().find { it.value == type }?.let { return it }
                ?: run { throw IllegalStateException("Unknown message state: $type") }
        }
    }
}
