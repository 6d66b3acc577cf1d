package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.ireward.htmlcompose.HtmlText

// Expandable section showing the challenge description as HTML; links open externally.
@Composable
private fun ChallengeDescriptionSection(
    description: String,
) {
    // Read here because LocalContext.current can only be read during composition, not inside the
    // click callback; the lambda keeps this context for later clicks.
    val context = LocalContext.current
    ExpandableSection(
        stringResource(R.string.sportprogram_challenge_detail_section_title_description),
    ) {
        // Tapped links go to linkClicked, which starts an ACTION_VIEW intent.
        HtmlText(
            description,
            style = paragraph2,
            linkClicked = { url ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        )
    }
}

// Expandable section showing the challenge rules as HTML; links open externally.
@Composable
private fun ChallengeRulesSection(
    rules: String,
) {
    // Captured during composition for the same reason as in the description section.
    val context = LocalContext.current
    ExpandableSection(
        stringResource(R.string.sportprogram_challenge_detail_section_title_rules),
    ) {
        HtmlText(
            rules,
            style = paragraph2,
            linkClicked = { url ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        )
    }
}
