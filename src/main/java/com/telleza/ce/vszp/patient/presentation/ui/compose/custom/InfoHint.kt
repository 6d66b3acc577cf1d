/*
 * Shows a dismissible hint bubble: a small filled triangle pointing up sits above a rounded box
 * that holds a localized message and a close button. The outer Column fills the width and aligns
 * both pieces to the end. rightOffset pads the triangle in from the right edge so its tip can
 * point at a chosen element. Tapping the close button only calls onClick; hiding the hint is left
 * to the caller.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3

// Content of the new request exposition text button
private val newRequestExpositionButtonText: @Composable RowScope.() -> Unit = {
    TextLabel3(stringResource(R.string.card_screen_insurance_card_new_request_exposition_button), style = label3.copy(color = Color(0xFF9ADEE0)))
}

@Composable
fun InfoHint(@StringRes infoMessage: Int, rightOffset: Dp, onClick: () -> Unit) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.End
  ) {
    // One colour serves both the pointer and the box, so the two read as a single shape.
    val backgroundColor = Color(0xFF0E4A56)
    Canvas(
      modifier = Modifier
        .align(Alignment.End)
        .padding(end = rightOffset)
        .size(DpSize(9.dp, 6.dp))
    ) {
      // The path runs from bottom-left up to the apex and down to bottom-right, and drawPath fills
      // it as if it were closed. On the 9×6 dp canvas the apex sits at 4.5 dp, and the base lies
      // on the bottom edge where it meets the box below.
      val trianglePath = Path().apply {
        moveTo(0f, size.height)
        lineTo(size.width / 2, 0f)  // Vrchol trojuholníka
        lineTo(size.width, size.height)
      }
      drawPath(trianglePath, color = backgroundColor)
    }

    Column(
      modifier = Modifier
        .background(backgroundColor, shape = RoundedCornerShape(8.dp))
        .padding(top = 8.dp, bottom = 4.dp),
      horizontalAlignment = Alignment.Start
    ) {
      TextParagraph3(
        stringResource(id = infoMessage),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = paragraph3.copy(color = Color(0xFFFDFDFD))
      )
      // requiredSize holds the close button at 40 dp even when the parent's constraints are
      // smaller, which keeps the tap target intact.
      TextButton(
        onClick = onClick,
        modifier = Modifier
          .align(Alignment.End)
          .padding(horizontal = 8.dp)
          .requiredSize(40.dp)
      ) {
        Image(
          painter = painterResource(id = R.drawable.ic_cross),
          contentDescription = "Empty box",
          modifier = Modifier
        )
      }
    }
  }
}
