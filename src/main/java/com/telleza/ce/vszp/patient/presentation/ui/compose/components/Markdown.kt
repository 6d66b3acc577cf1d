package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.ui.text.AnnotatedString

// String [text] with all mark-down markup removed
// and list of markdown links contained in the [text]
internal data class Markdown(
	val text: AnnotatedString,
	val links: List<MarkdownLink>,
)
