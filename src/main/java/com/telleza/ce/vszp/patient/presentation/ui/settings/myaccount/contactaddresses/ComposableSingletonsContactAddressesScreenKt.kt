/*
 * Keeps one composable lambda, stored as an object property, that draws the plus drawable through
 * BasicIcon.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

/**
 * Internal, so only code in the same module can reach the stored lambda.
 */
internal object ComposableSingletonsContactAddressesScreenKt {
    // Plus icon shown by the contact addresses screen
    val plusIcon: @Composable () -> Unit = {
        BasicIcon(R.drawable.ic_plus_dark_green_24)
    }
}
