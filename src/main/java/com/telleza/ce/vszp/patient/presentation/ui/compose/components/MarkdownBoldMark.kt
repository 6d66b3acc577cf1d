/*
 * A bold mark passes removeLength 2 to its base class, where link marks pass 1.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.ui.text.SpanStyle

internal class MarkdownBoldMark(
	fullMatchRange: MarkdownRange,
	override val spanStyle: SpanStyle,
) : StandardMarkWithSymmetricRemove(fullMatchRange = fullMatchRange, removeLength = 2)
