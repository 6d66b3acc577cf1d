/*
 * Each call creates a fresh observable state holding null, meaning there is no empty-result answer
 * yet.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PagingNoDataInitializer : () -> MutableState<Boolean?> {
    override fun invoke(): MutableState<Boolean?> {
        return mutableStateOf(null)
    }
}
