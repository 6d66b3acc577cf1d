/*
 * Finds every configured markdown pattern in the text once, at construction, then strips the
 * delimiters and shifts each mark's style range to fit. Matches from all types go into one list
 * sorted by position. modifyRanges must run after that sort and before any reader, because
 * getSpanStyles and links read the shifted ranges against modifiedText.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import java.util.regex.Pattern

internal data class MarkdownMarks(
  private val originalText: String,
  private val marks: List<Pair<MarkdownType, SpanStyle>>
) {

  var modifiedText: String = originalText
    private set

  private val allFinds: MutableList<MarkdownMark> = mutableListOf()

  init {
    parse()
  }

  fun getSpanStyles(): List<AnnotatedString.Range<SpanStyle>> =
    allFinds.map {
      AnnotatedString.Range(
        it.spanStyle,
        it.modifiedRangeForStyles.startIndex,
        it.modifiedRangeForStyles.lastIndex + 1 // + 1 because of: for example text "ABC" is between index 0 and 2, but string starting index is 0 and its length is 3
      )
    }

  val links: List<MarkdownLink>
    get() = allFinds.mapNotNull {
      // Marks without a link are dropped, so only link types yield entries.
      val link = it.link ?: return@mapNotNull null
      MarkdownLink(link, it.modifiedRangeForStyles.toIntRange())
    }

  private fun parse() {
    marks.forEach { (type, style) ->
      val pattern = Pattern.compile(type.regex)
      val matcher = pattern.matcher(originalText)
      // Each type is scanned separately over the original text, so overlapping matches from
      // different types are all kept.
      while (matcher.find()) {
        allFinds.add(
          createMarkdownMark(
            type,
            MarkdownRange(
              startIndex = matcher.start(),
              length = matcher.group().length
            ),
            style,
            matcher.group()
          )
        )
      }
    }
    allFinds.sort()
    modifyRanges()
  }

  private fun createMarkdownMark(
    type: MarkdownType,
    range: MarkdownRange,
    style: SpanStyle,
    matchText: String
  ): MarkdownMark =
    when (type) {
      MarkdownType.BOLD -> MarkdownBoldMark(range, style)
      MarkdownType.LINK_WITH_TEXT -> MarkdownLinkWithTextMark(range, style, matchText)
      MarkdownType.LINK -> MarkdownLinkMark(range, style, matchText)
    }

  private fun modifyRanges() {
    allFinds.forEach { markdownMark ->
      markdownMark.rangesToRemove.forEach { rangeToRemove ->
        allFinds.forEach {
          // Every removal is applied to every mark, including the mark's own delimiters. The
          // effect is measured against the original range but accumulated into the modified one.
          it.modifiedRangeForStyles = it.originalRangeForStyle.createModifiedByOtherRange(
            rangeToRemove,
            it.modifiedRangeForStyles
          )
        }
      }
    }
    val result = StringBuilder(originalText)
    allFinds.flatMap { markdownMark ->
      markdownMark.rangesToRemove
    }.sortedDescending().forEach {
      result.delete(it.startIndex, it.lastIndex + 1) // + 1 because of: for example text "ABC" is between index 0 and 2, but string starting index is 0 and its length is 3
    }
    modifiedText = result.toString()
  }
}
