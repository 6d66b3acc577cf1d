/*
 * A screen button whose label and action are both non-null strings.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class ScreenDataButtonUiModel(
    val buttonLabel: String,
    val action: String
)
