/*
 * Holds two prebuilt composable lambdas for the bank connections screen: one draws the dark green
 * plus icon, the other renders a checked usage row for the annual refund text.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

object ComposableSingletons {

    object BankConnectionsScreenKt {

        /**
         * Shared composable lambdas used by the bank connections screen.
         */
        internal val lambda_1: @Composable () -> Unit = {
            BasicIcon(R.drawable.ic_plus_dark_green_24)
        }
        /**
         * Passes the annual refund string resource, not resolved text, to CheckedUsageRow.
         */
        internal val lambda_2: @Composable () -> Unit = {
            CheckedUsageRow(R.string.bank_connections_annual_refund)
        }
    }
}
