package sk.fenvitix.vszp.patient.util.html

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import java.util.Stack
import org.xml.sax.XMLReader

/**
 * Handles `ordered`, `unordered` and `listitem` tags of HTML document.
 */
class ListTagHandler : Html.TagHandler {

    /**
     * Stack of currently open lists; its size minus one is the nesting depth passed as
     * indentation, so a top-level item gets 0.
     */
    private val lists = Stack<ListTag>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Other tags are ignored. A list item or closing tag with no open list makes peek or pop
        // throw EmptyStackException.
        when (tag) {
            "ordered" -> if (opening) lists.push(Ol()) else lists.pop()
            "unordered" -> if (opening) lists.push(Ul()) else lists.pop()
            "listitem" -> if (opening) lists.peek().openItem(output) else lists.peek().closeItem(output, lists.size - 1, "")
        }
    }

    /**
     * Defines ordered or unordered list tag.
     */
    private interface ListTag {

        /**
         * Appends new line to [text] and adds underlying instance of list item mark to mark placeholder
         * of character for list item number.
         */
        fun openItem(text: Editable)

        /**
         * Appends new line to [text] and handles target span respectively to underlying instance
         * of list item number.
         *
         * @param text Text.
         * @param indentation Indentation level.
         * @param string Text drawn in the leading margin of an unordered list item.
         *
         * @see GAP_WIDTH
         */
        fun closeItem(text: Editable, indentation: Int, string: String)
    }

    /**
     * Defines ordered list tag.
     */
    private class Ol : ListTag {

        /**
         * Numbering starts at 1 for each list and follows the order in which items are opened.
         */
        private var index = 1

        override fun openItem(text: Editable) {
            appendNewLine(text)

            start(text, NumberListItem(index))
            index++
        }

        override fun closeItem(text: Editable, indentation: Int, string: String) {
            appendNewLine(text)

            // Inner items close before outer ones and their marks are removed, so the last
            // remaining mark belongs to this item.
            val mark = text.getLast<NumberListItem>()
            if (mark != null) {
                setSpanFromMark(text, mark, TextLeadingMarginSpan(GAP_WIDTH, indentation, "${mark.number}."))
            }
        }
    }

    /**
     * Defines unordered list tag.
     */
    private class Ul : ListTag {

        override fun openItem(text: Editable) {
            appendNewLine(text)
            start(text, BulletListItem())
        }

        override fun closeItem(text: Editable, indentation: Int, string: String) {
            appendNewLine(text)

            val mark = text.getLast<BulletListItem>()
            if (mark != null) {
                setSpanFromMark(text, mark, TextLeadingMarginSpan(GAP_WIDTH, indentation, string))
            }
        }
    }

    companion object {

        /**
         * Defines space between bullet/number and text.
         */
        private const val GAP_WIDTH = 40

        /**
         * Appends new line to text.
         */
        private fun appendNewLine(text: Editable) {
            // Empty text gets no newline, so the first item does not start with a blank line.
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
        }

        /**
         * Gets last [T] placed in text.
         */
        private inline fun <reified T : Mark> Spanned.getLast(): T? = getSpans(0, length, T::class.java).lastOrNull()

        /**
         * Replaces [mark] in [text] with target span reaching from the mark to the end of text.
         */
        private fun setSpanFromMark(text: Spannable, mark: Mark, styleSpan: Any) {
            val from = text.getSpanStart(mark)
            text.removeSpan(mark)

            val to = text.length

            // An item with no text after its mark gets no span.
            if (from != to) {
                text.setSpan(styleSpan, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Adds mark to text.
         */
        private fun start(text: Spannable, mark: Mark) {
            val len = text.length
            // A zero-length mark records where the item's text starts.
            text.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK)
        }
    }
}
