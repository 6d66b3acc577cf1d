/*
 * Shows the insurance card content for a person who is not insured: a semi-bold line with name,
 * surname, a localized personal id label and the birth id, followed by a localized explanation.
 * InsuranceCardSessionNotInsuredContent builds that text and passes it as the description slot of
 * InsuranceCardTextSection. That section lays out a full-width column with 16 dp horizontal
 * padding, the spacer on top and the description below it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

@Composable
internal fun InsuranceCardSessionNotInsuredContent(
    state: InsuranceCardState.InsuranceCardNotInsuredState
) {
    // The spacer given here matches the section's default 16 dp gap.
    InsuranceCardTextSection(
        spacer = { Spacer(modifier = Modifier.height(16.dp)) },
        description = {
            val personalIdLabel = stringResource(R.string.card_screen_not_insured_user_personal_id)
            val notInsuredText = stringResource(R.string.card_screen_not_insured_text)
            val data = state.data
            TextParagraph2(
                annotatedText = buildAnnotatedString {
                    // Name and personal id line in semi-bold, followed by the explanation text
                    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                        // The trailing newline pushes the explanation onto its own line below the
                        // name and id.
                        append(
                            text = "${data.name} ${data.surname}, $personalIdLabel ${data.personalBirthId}\n"
                        )
                    }
                    // This sits outside the withStyle block, so the explanation keeps the normal
                    // weight.
                    append(notInsuredText)
                }
            )
        }
    )
}

@Composable
internal fun InsuranceCardTextSection(
    spacer: @Composable () -> Unit = { Spacer(modifier = Modifier.height(16.dp)) },
    description: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        spacer()
        // Wrapping the description in SelectionContainer lets the user select and copy its text,
        // such as the birth id.
        SelectionContainer(
            content = description
        )
    }
}
