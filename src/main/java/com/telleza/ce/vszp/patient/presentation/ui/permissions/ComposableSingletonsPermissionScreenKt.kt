/*
 * Holds one composable lambda that draws PermissionScreen for the LOCATION type with its
 * redesigned icon, title and body, the general "next" label and two empty callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.permissions

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.PermissionType

object ComposableSingletonsPermissionScreenKt {

    val lambda1: @Composable () -> Unit = {
        val type = PermissionType.LOCATION

        PermissionScreen(
            type.iconRedesign,
            type.title,
            type.body,
            R.string.general_next,
            {},
            {}
        )
    }
}
