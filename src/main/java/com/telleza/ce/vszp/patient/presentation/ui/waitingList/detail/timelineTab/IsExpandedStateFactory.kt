/*
 * Each call returns a new MutableState starting at false, so callers never share one expanded
 * flag.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.timelineTab

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object IsExpandedStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
