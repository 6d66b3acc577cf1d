/*
 * Renders an info page from a title-and-text model. The title appears with a gradient info icon
 * through IconTitleScreen, and the text is centred in the content slot. A preview renders sample
 * data inside the app theme.
 */
package com.telleza.ce.vszp.patient.presentation.ui.infoScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.InfoContentUiModel
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.IconTitleScreen

@Composable
fun InfoScreen(content: InfoContentUiModel) {
    // remember keeps the same scaffold state across recompositions instead of creating a new one
    // each time InfoScreen runs.
    val state = rememberScaffoldState()
    // topBar receives an empty lambda, which emits no UI, and the modifier adds 64 dp of top
    // padding.
    IconTitleScreen(
        title = content.title,
        iconRes = R.drawable.ic_info_title_gradient_80,
        scaffoldState = state,
        modifier = Modifier.padding(top = 64.dp),
        titleStyle = MaterialTheme.typography.h2,
        topBar = {},
        content = { 
            TextParagraph2(
                content.text,
                Modifier.fillMaxWidth(),
                TextAlign.Center
            ) 
        }
    )
}

@Preview
@Composable
fun InfoScreenPreview() {
    VszpTheme {
        // Uses a sample model with placeholder strings, wrapped in VszpTheme, so the layout can be
        // rendered in the IDE preview.
        InfoScreen(
            content = InfoContentUiModel(
                title = "Info Text",
                text = "Text"
            )
        )
    }
}
