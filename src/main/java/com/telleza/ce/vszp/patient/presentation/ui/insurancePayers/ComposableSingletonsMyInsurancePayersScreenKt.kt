package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.InsurancePayerDataState
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4

/**
 * Singleton composable lambdas used by the insurance payers screen.
 */
object ComposableSingletonsMyInsurancePayersScreenKt {
  // Alert icon shown inside the info panel.
  internal val alertIcon: @Composable RowScope.() -> Unit = {
        BasicIcon(
          resId = R.drawable.ic_alert_24,
        )
    }
  // Label of the "new payer" card item.
  internal val newPayerLabel: @Composable RowScope.() -> Unit = {
        TextH4(
          stringResource(R.string.insurance_payers_new_payer_button),
          defaultFontWeight = true,
          lineHeightSp = 22.5.sp,
        )
    }
  // Screen with no available payer data and no-op callbacks.
  internal val sampleMyInsurancePayersScreen: @Composable () -> Unit = {
        MyInsurancePayersScreen(
          MyInsurancePayersContract.State(
            insurancePayerData = InsurancePayerDataState.NoAvailableData,
          ),
          null,
          { _ ->
          },
          {
          },
          {
          },
          {
          },
          { _ ->
          },
        )
    }
}
