/*
 * Enumerates the two PIN-counter verification kinds: UNLOCK_USER and CHANGE_PIN.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class VerifyPinCounterType {
    UNLOCK_USER,
    CHANGE_PIN
}
