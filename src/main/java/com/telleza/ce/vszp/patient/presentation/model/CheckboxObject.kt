/*
 * Bundles a checkbox's observable Compose state with its mandatory flag, its error string resource
 * and its composable label content.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

data class CheckboxObject(
    val checkboxState: MutableState<Boolean>,
    val isMandatory: Boolean,
    @StringRes val checkboxError: Int,
    val content: @Composable () -> Unit
)
