package com.telleza.ce.vszp.patient.presentation.ui.compose.components

abstract class StandardMarkWithSymmetricRemove(
    fullMatchRange: MarkdownRange,
    symmetricRemoveLength: Int
) : MarkdownMark(fullMatchRange) {

    /**
     * Styling covers only the text between the markers. For example, a match at 10 of length 6
     * with markers of length 2 styles from 12, length 2.
     */
    private val originalRangeForStyle =
        MarkdownRange(
            fullMatchRange.startIndex + symmetricRemoveLength,
            fullMatchRange.length - symmetricRemoveLength * 2
        )
    override fun getOriginalRangeForStyle(): MarkdownRange = originalRangeForStyle

    /**
     * The leading and trailing markers are removed, each symmetricRemoveLength long, with the
     * second one ending at the match's last index.
     */
    private val rangesToRemove =
        listOf(
            MarkdownRange(
                fullMatchRange.startIndex,
                symmetricRemoveLength
            ),
            MarkdownRange(
                fullMatchRange.lastIndex + 1 - symmetricRemoveLength,
                symmetricRemoveLength
            )
        )

    override fun getRangesToRemove(): List<MarkdownRange> = rangesToRemove
}
