/*
 * Holds the editable name and phone of one emergency contact as plain strings.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class SosCardEditContactUiModel(
    val name: String,
    val phone: String,
)
