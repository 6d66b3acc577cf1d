/*
 * A composable that emits nothing, so calling it adds no UI.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.introduction

import androidx.compose.runtime.Composable

@Composable
private fun WaitingListIntroductionEmpty() {
    // empty
}
