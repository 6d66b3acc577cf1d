/*
 * Holds a button's text and value plus Compose state flags for selection and visibility, initially
 * unselected and shown.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.presentation.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class ButtonValueUiModel(
    val text: String,
    val value: String,
    val isSelected: MutableState<Boolean> = mutableStateOf(false),
    val showButton: MutableState<Boolean> = mutableStateOf(true)
)
