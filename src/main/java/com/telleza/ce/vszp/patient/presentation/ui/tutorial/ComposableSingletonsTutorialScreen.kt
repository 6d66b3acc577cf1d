/*
 * Keeps one shared composable lambda in an object so every caller reuses the same instance; it
 * draws the ic_x_dark_green_24 drawable with 16 dp padding and a bitterSweet tint.
 */
package com.telleza.ce.vszp.patient.presentation.ui.tutorial

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.bitterSweet
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

internal object ComposableSingletonsTutorialScreenKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    BasicIcon(
      R.drawable.ic_x_dark_green_24,
      Modifier.padding(16.dp),
      tint = bitterSweet
    )
  }
}
