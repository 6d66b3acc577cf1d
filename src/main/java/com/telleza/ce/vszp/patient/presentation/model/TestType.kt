/*
 * Two test kinds; ordinals and values() follow declaration order.
 */
package com.telleza.ce.vszp.patient.presentation.model

enum class TestType {
    Antigen,
    PCR
}
