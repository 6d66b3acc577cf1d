/*
 * A mark for links with text, which derives its style range, removal ranges and link target from
 * where "](" sits in matchText.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.ui.text.SpanStyle
import kotlin.collections.listOf
import timber.log.Timber

internal class MarkdownLinkWithTextMark(
	fullMatchRange: MarkdownRange,
	override val spanStyle: SpanStyle,
	val matchText: String,
) : MarkdownMark(fullMatchRange = fullMatchRange) {

	/**
	 * When "](" is missing, an error is logged and the index falls back to two characters before
	 * the end.
	 */
	val firstIndexToRemove = matchText.indexOf("](").also { index ->
		if (index < 0) {
			Timber.e("MarkdownLinkWithTextMark firstIndexToRemove not found.")
		}
	}.takeIf { it >= 0 } ?: matchText.length - 2

	/**
	 * For "[abc](url)" at start 0, the index is 4, giving MarkdownRange(1, 3).
	 */
	override val originalRangeForStyle: MarkdownRange =
		MarkdownRange(fullMatchRange.startIndex + 1, firstIndexToRemove - 1)

	/**
	 * For "[abc](url)", this is substring(6, 9), which gives "url".
	 */
	override val link: String
		get() = matchText.substring(firstIndexToRemove + 2, matchText.length - 1)

	override val rangesToRemove: List<MarkdownRange> = listOf(
		MarkdownRange(fullMatchRange.startIndex, 1),
		MarkdownRange(fullMatchRange.startIndex + firstIndexToRemove, matchText.length - firstIndexToRemove),
	)
}
