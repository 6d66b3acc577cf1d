/*
 * Builds a scrollable screen that shows terms text, then privacy text, each followed by a tappable
 * card that opens a web link. TermsAndConditionsScreen lays out the sections inside TitleScreen,
 * and LinkCard draws each card. Links inside the markdown text go through the context passed in by
 * the caller, while the cards read their own context from composition. Back presses call the
 * caller's onNavigation callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.termsandconditions

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.buttonShape
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer112
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import java.util.Locale

/**
 * If context is null, taps on links inside the markdown text do nothing because of the safe call,
 * but the LinkCard taps still work since they use LocalContext.
 */
@Composable
fun TermsAndConditionsScreen(context: Context?, onNavigation: () -> Unit) {
    // The scroll state is remembered across recompositions, so the scroll position survives
    // redraws; the modifier is handed to TitleScreen, which decides where it is applied.
    val modifier = Modifier.verticalScroll(rememberScrollState())

    // Children are stacked in the order written, so the spacers set the vertical gaps, for example
    // 24 dp between the markdown block and the current-terms paragraph.
    TitleScreen(
        modifier = modifier,
        titleRes = R.string.terms_title,
        topBar = { AppBar(onBackPressed = { onNavigation() }) },
        content = {
        MarkdownFormattedText(
            text = stringResource(id = R.string.terms_content),
            style = paragraph2,
        ) { url -> context?.openLink(url) }

        Spacer24()

        TextParagraph2(
            text = stringResource(id = R.string.terms_current_tac)
        )

        Spacer32()

        LinkCard(
            id = R.string.terms_title,
            url = stringResource(id = R.string.terms_and_conditions_website_link)
        )

        Spacer48()

        TextH2(text = stringResource(R.string.privacy_title))

        Spacer16()

        TextParagraph2(
            text = stringResource(id = R.string.privacy_content),
        )

        Spacer24()

        TextParagraph2(
            text = stringResource(id = R.string.privacy_current_privacy)
        )

        Spacer32()

        LinkCard(
            id = R.string.privacy_title,
            url = stringResource(id = R.string.privacy_policy_link)
        )

        Spacer112()
    })
}

/**
 * The opt-in is needed because the Card overload that takes onClick is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LinkCard(id: Int, url: String) {
    // Reading the context from composition lets the card open links without the caller passing one
    // in.
    val context = LocalContext.current
    Card(
        onClick = { context.openLink(url) },
        shape = buttonShape,
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier.padding(all = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicIcon(resId = R.drawable.ic_file_text_dark_green_24)

            Spacer12()

            // Uppercasing uses the device's default locale, so the label can differ between
            // locales, for example with Turkish dotted and dotless i.
            TextLabel2(text = stringResource(id).uppercase(Locale.getDefault()))

            // A weighted spacer takes the width left over in the Row, which pushes the chevron to
            // the right edge.
            Spacer(modifier = Modifier.weight(1f))

            BasicIcon(R.drawable.ic_chevron_right_deep_dark_24)
        }
    }
}

@Preview
@Composable
fun Preview() {
    // The preview passes a no-op callback, so the back arrow does nothing there.
    TermsAndConditionsScreen(context = LocalContext.current, onNavigation = {})
}
