/*
 * Two-valued marker, Valid or Invalid, used by the cards screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

enum class Validity {
    Valid,
    Invalid
}
