/*
 * Lays out a horizontal header row: the caller's leading icon content, then the title, then the
 * caller's action icon, each separated by a 12 dp spacer, vertically centred and placed by
 * horizontalArrangement (centred by default). disableClickable controls both whether tapping the
 * title does anything and which text style the title uses, so the two always agree. Tapping the
 * action icon does not depend on it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16

@Composable
internal fun IconTitleScreen(
    modifier: Modifier = Modifier,
    title: String,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    disableClickable: Boolean,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    actionIcon: (@Composable () -> Unit) = {},
    onActionIcon: () -> Unit,
    iconContent: (@Composable () -> Unit) = {},
    onIconContent: () -> Unit,
) {
  // contentPadding comes after the caller's modifier in the chain, so it is added inside whatever
  // size or background the caller set.
  Row(
    modifier = modifier
        .padding(contentPadding),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = horizontalArrangement,
  ) {
    
    // Both icon slots default to empty lambdas, so when neither is passed, only the title and the
    // two spacers are laid out.
    iconContent()
    
    Spacer12()
    
    // The title is only clickable while clicking is enabled
    Text(
      modifier = Modifier
          .weight(1f, fill = false)
          .clickable {
            // clickable still catches a tap while disabled, but the check drops it here. For
            // example, disableClickable = true gives the pink style and never calls onIconContent.
            if (!disableClickable) {
              onIconContent()
            }
          },
      text = title,
      style = if (disableClickable) TextPink20PoppinsSemiBold else TextStyleWhite20PoppinsSemiBold,
    )
    
    Spacer12()
    
    // Tapping the box around the action icon calls onActionIcon whatever disableClickable is.
    Box(modifier = Modifier.clickable { onActionIcon() }) {
      actionIcon()
    }
  }
}

