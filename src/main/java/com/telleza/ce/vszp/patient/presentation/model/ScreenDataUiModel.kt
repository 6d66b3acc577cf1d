/*
 * Holds a screen title and message. button is null when the config lacked an action or a label.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class ScreenDataUiModel(
    val title: String,
    val message: String,
    val button: ScreenDataButtonUiModel?
)
