/*
 * Card delivery choices, each pairing a display string resource with the one-letter code for that
 * option.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.presentation.R

enum class DeliveryOptions(val title: Int, val code: String) {
    LETTER(R.string.card_issuing_delivery_letter, "L"),
    BRANCH(R.string.card_issuing_delivery_branch, "P")
}
