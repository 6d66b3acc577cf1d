package com.telleza.ce.vszp.patient.presentation.ui.compose.components

abstract class StandardMarkWithSymmetricRemove(
    fullMatchRange: MarkdownRange,
    removeLength: Int
) : MarkdownMark(fullMatchRange) {

    /**
     * Styling covers only the text between the markers. For example, a match at 10 of length 6
     * with markers of length 2 styles from 12, length 2.
     */
    override val originalRangeForStyle =
        MarkdownRange(
            fullMatchRange.startIndex + removeLength,
            fullMatchRange.length - removeLength * 2
        )

    /**
     * The leading and trailing markers are removed, each removeLength long, with the
     * second one ending at the match's last index.
     */
    override val rangesToRemove =
        listOf(
            MarkdownRange(
                fullMatchRange.startIndex,
                removeLength
            ),
            MarkdownRange(
                fullMatchRange.lastIndex + 1 - removeLength,
                removeLength
            )
        )
}
