package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.toUiModel
import com.telleza.ce.vszp.patient.presentation.theme.porcelain
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph1
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ProgressData
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TimeLimitLeft
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramDurationModel

/**
 * Shows the "my progress" heading above a bordered card holding the value, remaining time and a
 * bar of currentValue over totalValue.
 */
@Composable
private fun ChallengeProgressSection(
    challengeType: SportProgramChallengeType,
    challengeTypePhysicsUnit: String,
    currentValue: Double,
    totalValue: Double,
    endTime: SportProgramDurationModel
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextParagraph1(
            text = stringResource(R.string.sportprogram_challenge_detail_section_my_progress),
        )
        Spacer12()
        RoundedCardItem {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    ProgressData(
                        modifier = Modifier.weight(weight = 1f),
                        type = challengeType,
                        value = currentValue,
                        endValue = totalValue,
                        unit = challengeTypePhysicsUnit
                    )
                    Spacer8()
                    TimeLimitLeft(model = endTime.toUiModel())
                }
                Spacer8()
                ChallengeProgressIndicator(
                    Modifier
                        .fillMaxWidth()
                        .height(9.dp),
                    progress = (currentValue / totalValue).toFloat()
                )
            }
        }
    }
}

@Composable
private fun RoundedCardItem(
    content: @Composable () -> Unit
) {
    // The same shape is used to clip the surface and to draw its border, so both follow the 12.dp
    // corners.
    val shape = RoundedCornerShape(12.dp)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        contentColor = Color.Transparent,
        border = BorderStroke(1.dp, porcelain),
        elevation = 0.dp,
        content = content
    )
}
