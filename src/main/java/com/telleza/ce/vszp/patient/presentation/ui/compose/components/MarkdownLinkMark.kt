/*
 * A link mark whose base class is given removeLength 1.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.ui.text.SpanStyle

internal class MarkdownLinkMark(
	fullMatchRange: MarkdownRange,
	override val spanStyle: SpanStyle,
	val matchText: String,
) : StandardMarkWithSymmetricRemove(fullMatchRange = fullMatchRange, removeLength = 1) {
	/**
	 * Drops the first and last character of matchText, so a 7-character match yields its middle 5.
	 */
	override val link: String
		get() = matchText.substring(1, matchText.length - 1)
}
