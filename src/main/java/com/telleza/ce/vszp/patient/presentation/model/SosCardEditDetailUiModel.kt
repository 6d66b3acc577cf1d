/*
 * Holds the SOS card's medical text fields as edited strings, one per domain field.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class SosCardEditDetailUiModel(
    val bloodType: String,
    val diseases: String,
    val allergies: String,
    val drugs: String,
    val notes: String,
)
