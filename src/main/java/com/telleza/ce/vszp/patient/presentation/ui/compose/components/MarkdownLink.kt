/*
 * Pairs a link target with the IntRange of text it covers.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import kotlin.ranges.IntRange

internal class MarkdownLink(
	val link: String,
	val range: IntRange,
)
