/*
 * Keeps one shared composable lambda that draws BackIcon, so callers can pass the same instance
 * wherever a back-icon slot is needed.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.verifyDocuments

import androidx.compose.runtime.Composable

import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BackIcon

internal object ComposableSingletonsVerifyDocumentsScreen {
    val backIcon: @Composable () -> Unit = {
        BackIcon()
    }
}
