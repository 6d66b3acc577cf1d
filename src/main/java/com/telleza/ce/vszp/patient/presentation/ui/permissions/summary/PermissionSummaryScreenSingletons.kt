/*
 * Holds a ready-made composable lambda that draws PermissionsSummaryScreen with every permission
 * type, no effect flow and callbacks that ignore their input.
 */
package com.telleza.ce.vszp.patient.presentation.ui.permissions.summary

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.model.PermissionType

internal object PermissionSummaryScreenSingletons {
    // Screen content with no side effects and no-op callbacks
    val samplePermissionsSummaryScreen: @Composable () -> Unit = {
        PermissionsSummaryScreen(permissionTypes = PermissionType.items, flow = null, onEvent = {}, onNavigation = {}, onOpenPrivacyPolicy = {})
    }
}
