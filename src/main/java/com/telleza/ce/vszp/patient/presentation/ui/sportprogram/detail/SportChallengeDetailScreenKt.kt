/*
 * Shows the user's own standing in a sport challenge: a heading, then a rounded card holding the
 * nickname with an optional placement and, below it, a label and value pair for the total result.
 * Every value arrives already formatted except the placement, a Long filled into a string
 * resource. The composable keeps no state of its own and redraws from its parameters.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.primary50
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer6
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3

// The user's own result card: nickname, optional placement and the total result.
@Composable
internal fun MyResultSection(
    nickname: String,
    placement: Long?,
    totalResultLabel: String,
    totalResultValue: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading comes from a string resource, so it follows the app's locale.
        TextLabel1(
            text = stringResource(R.string.sportprogram_challenge_detail_section_my_result),
            style = label1.copy(color = deepDarkGreen),
        )

        Spacer12()

        // The card's content goes in the trailing lambda, and the inner 12.dp padding keeps the
        // text off the card edge.
        RoundedCardItem {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) gives the nickname only the width left after the placement is
                    // measured, so a long nickname cannot push the placement out of the row.
                    TextLabel1(
                        text = nickname,
                        modifier = Modifier.weight(1f),
                        style = label1.copy(color = deepDarkGreen),
                    )

                    // A null placement emits neither the spacer nor the text, and the nickname
                    // then has the whole row.
                    if (placement != null) {
                        Spacer6()
                        // placement fills the resource's format argument, so a placement of 3 is
                        // shown through the resource's own pattern.
                        TextLabel1(
                            text = stringResource(
                                R.string.sportprogram_challenge_detail_section_my_result_placement,
                                placement,
                            ),
                            style = label1.copy(color = primary50),
                        )
                    }
                }

                Spacer12()

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weighted label takes the spare width, which pushes the value to the
                    // right end of the row.
                    TextParagraph3(
                        text = totalResultLabel,
                        modifier = Modifier.weight(1f),
                        style = paragraph3.copy(color = neutral50),
                    )
                    // This gap stays between label and value even when the label is long.
                    Spacer6()
                    TextLabel1(
                        text = totalResultValue,
                        style = label1.copy(color = deepDarkGreen),
                    )
                }
            }
        }
    }
}
