package com.telleza.ce.vszp.patient.presentation.ui.compose.components

data class MarkdownRange(
  val startIndex: Int,
  val length: Int
) : Comparable<MarkdownRange> {
  /**
   * For length 0 this is startIndex - 1, which makes toIntRange empty.
   */
  val lastIndex: Int
    get() = startIndex + length - 1

  fun numberOfCommonIndexes(other: MarkdownRange): Int {
    val comparison = this.compareTo(other)
    return when {
      // Example: this (0,5) ends at 4 and other (3,4) starts at 3, giving 4 - 3 + 1 = 2 common
      // indexes.
      comparison < 0 -> (this.lastIndex - other.startIndex) + 1
      comparison > 0 -> (other.lastIndex - this.startIndex) + 1
      else -> 0
    }
  }

  fun createModifiedByOtherRange(
    other: MarkdownRange,
    modifiedRange: MarkdownRange
  ): MarkdownRange {
    // Only a removed range that does not start after this range ends affects it:
    // a range fully to the left shifts the start, one strictly inside shortens by its length,
    // any other overlap shortens by the number of common indexes and shifts the start
    // by the removed indexes before it.
    return if (lastIndex < other.startIndex) {
      // Removed range lies after this one, nothing to change.
      modifiedRange
    } else {
      when {
        // Example: removing (0,2) before a range at (5,3) moves it to (3,3).
        other.lastIndex < startIndex -> { // Left
          MarkdownRange(
            startIndex = modifiedRange.startIndex - other.length,
            length = modifiedRange.length
          )
        }
        startIndex < other.startIndex && lastIndex > other.lastIndex -> { // In the middle
          MarkdownRange(
            startIndex = modifiedRange.startIndex,
            length = modifiedRange.length - other.length
          )
        }
        else -> { // Partial || Fully
          MarkdownRange(
            startIndex = modifiedRange.startIndex - maxOf(0, startIndex - other.startIndex),
            length = modifiedRange.length -
              (minOf(lastIndex, other.lastIndex) - maxOf(startIndex, other.startIndex) + 1)
          )
        }
      }
    }
  }

  /**
   * When starts are equal, the shorter range orders first.
   */
  override fun compareTo(other: MarkdownRange): Int =
    startIndex.compareTo(other.startIndex).let {
      if (it == 0) {
        length.compareTo(other.length)
      } else {
        it
      }
    }

  fun toIntRange() = startIndex..lastIndex
}
