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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.headlineSmall
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.utils.extension.format
import java.time.LocalDateTime

/**
 * The member count comes in already formatted as text, so pluralisation happens before this point.
 */
@Composable
private fun ChallengeTitleSection(
    challengeTitle: String,
    challengeDescription: String,
    activeMembersCount: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PlainText(challengeTitle, textStyle = headlineSmall, textAlign = TextAlign.Center)

        Spacer8()

        TextParagraph2(
            challengeDescription,
            style = paragraph2.copy(color = neutral50)
        )

        Spacer16()

        // This row does not fill the width, so the column's centre alignment keeps the icon and
        // label centred together. The 16dp inset stops wrapped text from touching the edges.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            BasicIcon(R.drawable.ic_people_deepdarkgreen_24)

            Spacer12()

            // Weight with fill = false lets a long member-count label wrap onto more lines inside
            // the leftover width instead of pushing the icon out of the row. A short label keeps
            // its own width.
            TextLabel3(
                text = activeMembersCount,
                modifier = Modifier.weight(1f, fill = false),
                singleLine = false
            )
        }
    }
}

// Shows the "joined, not started yet" info when registered, otherwise the join button.
@Composable
private fun ChallengeJoinSection(
    isJoined: Boolean,
    joinFrom: LocalDateTime,
    onJoinButtonClick: () -> Unit
) {
    // joinFrom is only shown in the joined branch; the join button ignores it.
    if (isJoined) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PlainText(
                stringResource(R.string.sportprogram_challenge_detail_joined_not_started_title),
                textStyle = headlineSmall,
                textAlign = TextAlign.Center
            )

            Spacer8()

            TextLabel1(
                stringResource(
                    R.string.sportprogram_challenge_detail_joined_not_started_subtitle,
                    joinFrom.format("d.M.yyyy"),
                    joinFrom.format("H:mm")
                ),
                style = label1.copy(color = neutral50),
                textAlign = TextAlign.Center
            )
        }
    } else {
        BasicButton(
            R.string.sportprogram_challenge_detail_join_button,
            onJoinButtonClick,
            Modifier.fillMaxWidth()
        )
    }
}
