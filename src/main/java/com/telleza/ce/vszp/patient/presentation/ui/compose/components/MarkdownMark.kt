/*
 * Base for one markdown match. Subclasses give the delimiter ranges to delete and the range to
 * style. Marks sort by where their match starts, then by length.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.ui.text.SpanStyle

abstract class MarkdownMark(val fullMatchRange: MarkdownRange) : Comparable<MarkdownMark> {

  abstract val rangesToRemove: List<MarkdownRange>
  abstract val originalRangeForStyle: MarkdownRange
  abstract val spanStyle: SpanStyle
  open val link: String? = null

  private var localModifiedRangeForStyles: MarkdownRange? = null
  /**
   * Falls back to the original style range until a caller sets a range shifted for deleted
   * delimiters.
   */
  var modifiedRangeForStyles: MarkdownRange
    get() = localModifiedRangeForStyles ?: originalRangeForStyle
    set(value) {
      localModifiedRangeForStyles = value
    }

  override fun compareTo(other: MarkdownMark): Int {
    return fullMatchRange.compareTo(other.fullMatchRange)
  }
}
