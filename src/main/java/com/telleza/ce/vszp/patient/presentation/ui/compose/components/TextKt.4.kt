@file:JvmName("TextKt")

package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// Text composables that wrap the Material text with theme typography.

@Composable
fun TextH4Normal(
	@StringRes id: Int,
	modifier: Modifier = Modifier,
	textAlign: TextAlign = TextAlign.Start,
) {
	// Only the weight changes. Size and other h4 settings come from the theme.
	Text(
		text = stringResource(id),
		modifier = modifier,
		textAlign = textAlign,
		style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Normal),
	)
}

@Composable
fun TextH5Center(
	text: String,
	modifier: Modifier = Modifier,
	textAlign: TextAlign = TextAlign.Center,
) {
	// fillMaxWidth is always added after the caller's modifier, so centering uses the full
	// available width.
	Text(
		text = text,
		modifier = modifier.fillMaxWidth(),
		textAlign = textAlign,

		style = MaterialTheme.typography.h5,
	)
}

@Composable
fun TextH5(
	@StringRes id: Int,
	modifier: Modifier = Modifier,
	textAlign: TextAlign = TextAlign.Start,
	singleLine: Boolean = false,
) {
	// Unlike the String overload, this one defaults singleLine to false, so text loaded from a
	// resource wraps unless the caller asks for one line.
	TextH5(
		text = stringResource(id),
		modifier = modifier,
		textAlign = textAlign,
		singleLine = singleLine,
	)
}

@Composable
fun TextH5(
	text: String,
	modifier: Modifier = Modifier,
	textAlign: TextAlign = TextAlign.Start,
	style: TextStyle = MaterialTheme.typography.h5,
	singleLine: Boolean = true,
	lineHeight: TextUnit = TextUnit.Unspecified,
) {

	// With singleLine, text stops at one line and ends with an ellipsis. Otherwise lines are
	// unlimited and Clip cuts only what overflows the height limits.
	Text(
		text = text,
		modifier = modifier,
		textAlign = textAlign,
		lineHeight = lineHeight,
		overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
		maxLines = if (singleLine) 1 else Int.MAX_VALUE,
		style = style,
	)
}
