package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextBody1

// Builds the insurance card with its update time, headline and close button.
@Composable
private fun InsuranceCard(
    insuranceCardModel: InsuranceCardModel,
    updateTime: String,
    headline: String,
    onBackClicked: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        shape = RoundedCornerShape(CornerSize(20.dp)),
        elevation = 5.dp,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The 56dp gap leaves room for the close button overlaid at the top.
            Spacer24()
            Spacer32()
            // The update line and headline appear only when both strings are non-empty.
            if (updateTime.isNotEmpty() && headline.isNotEmpty()) {
                Spacer12()
                Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                    if (updateTime.isNotEmpty()) {
                        TextBody1(
                            stringResource(R.string.card_screen_insurance_level_updated_at) + ": " + updateTime
                        )
                    }
                    if (headline.isNotEmpty()) {
                        TextBody1(
                            headline,
                            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                        )
                    }
                }
            }
            InsuranceCardUnrotated(insuranceCardModel, Modifier.padding(horizontal = 24.dp))
        }
        // Card stacks its children, so this row is drawn over the top of the column rather than
        // below it.
        Row {
            // Pushes the close button to the end of the row.
            Spacer(Modifier.weight(1f))
            // With these values the padding is 12 + 24 - 22 = 14dp, so the button centre sits 36dp
            // from the top and end edges.
            val iconSize = 24.dp
            val buttonSize = 44.dp
            val margin = 24.dp
            // Keeps the centre of the enlarged touch target where a plain icon with the margin would sit
            val buttonPadding = maxOf((iconSize / 2 + margin) - buttonSize / 2, 0.dp)
            // Padding comes before the size so it offsets the button; the white background and
            // click area cover the full 44dp, and wrapContentSize centres the icon inside it.
            BasicIcon(
                R.drawable.ic_x_dark_pink_24,
                Modifier
                    .padding(top = buttonPadding, end = buttonPadding)
                    .requiredSize(buttonSize)
                    .background(Color.White)
                    .clickable(onClick = onBackClicked)
                    .wrapContentSize(Alignment.Center),
                "Close",
            )
        }
    }
}
