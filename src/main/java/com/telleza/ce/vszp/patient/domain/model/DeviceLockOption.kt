/*
 * Device lock choices keyed by string, where get returns null for any string that matches no entry
 * exactly.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class DeviceLockOption(
    val value: String
) {
    PIN("PIN"),
    FINGER("FINGER");

    companion object {
        fun get(value: String): DeviceLockOption? {
            return values().find { it.value == value }
        }
    }
}
