/*
 * Holds one tutorial item: a hex color string, text and integer duration.
 */
package com.telleza.ce.vszp.patient.domain.model

data class TutorialModel(
    val backgroundColorHex: String,
    val text: String,
    val duration: Int
)
