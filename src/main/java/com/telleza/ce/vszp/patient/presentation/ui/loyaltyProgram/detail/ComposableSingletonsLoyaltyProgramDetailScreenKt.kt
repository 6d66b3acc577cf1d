/*
 * Provides three fixed composable lambdas for the loyalty program detail screen: a heading-style
 * booking activation label, a second body-text label, and a chevron icon. Each is held as one
 * shared instance on the object, so every caller reuses the same lambda.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeRegular
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4

object ComposableSingletonsLoyaltyProgramDetailScreenKt {
   /**
    * Takes the h4 style from MaterialTheme, so the label follows whatever theme is active where
    * the lambda is invoked.
    */
   @JvmField
   public val bookingActivationLabel: @Composable () -> Unit = {
      Text(
         stringResource(R.string.loyalty_program_detail_activation_label_booking),
         style = MaterialTheme.typography.h4
      )
   }

   /**
    * Spacer4 is emitted before the text, so this label keeps a small gap below whatever the caller
    * placed above it.
    */
   @JvmField
   public val bookingActivationSecondLabel: @Composable () -> Unit = {
      Spacer4()
      Text(
         stringResource(R.string.loyalty_program_detail_activation_label2_booking),
         style = bodyLargeRegular
      )
   }

   @JvmField
   public val chevronRightIcon: @Composable () -> Unit = {
      BasicIcon(R.drawable.ic_chevron_right_pink_24)
   }
}
