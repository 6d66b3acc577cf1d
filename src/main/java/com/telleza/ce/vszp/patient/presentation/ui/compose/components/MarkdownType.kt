/*
 * Each entry pairs a markdown kind with the regex that finds it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

internal enum class MarkdownType(val regex: String) {
    BOLD("\\*\\*([^\\*\\*]+)\\*\\*"),
    LINK_WITH_TEXT("\\[([^\\]]+)\\]\\(([^)]+)\\)"),
    LINK("\\<([^\\>]+)\\>")
}
