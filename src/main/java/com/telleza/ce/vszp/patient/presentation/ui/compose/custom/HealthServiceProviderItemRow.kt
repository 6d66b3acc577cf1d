/*
 * Builds list-row cards for a BranchPharmacyState item, and a placeholder row that takes plain
 * strings instead. Each composable builds slot lambdas and passes them, with a remembered click
 * callback, to ThreeLinesCard or TwoLinesCard, which lay them out. The slots are a first line, a
 * grey second line and a 48 dp circle holding the caller's icon. LoyaltyProgramPartnerItemRow
 * differs from HealthServiceProviderItemRow only in using the three-line card and passing the
 * item's online reservation text. In all three rows, long clicks and icon clicks do nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.remember
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.theme.Boulder
import com.telleza.ce.vszp.patient.presentation.theme.DeepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.utils.extension.formatMeters

@Composable
fun LoyaltyProgramPartnerItemRow(
    item: BranchPharmacyState,
    onItemClicked: (BranchPharmacyState) -> Unit,
    icon: @Composable () -> Unit = {}
) {
    // The 8 dp top padding separates stacked rows; EmptyHealthServiceProviderItemRow passes no
    // modifier and so does not get it.
    val modifier = Modifier.padding(top = 8.dp)
    val firstLine = @Composable {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            TextH4(
                text = item.firstLineText.orEmpty(),
                modifier = Modifier.weight(1f, false),
                singleLine = false
            )
            Spacer8()
            // A 2 dp dot separates the name from the distance. It is centred vertically, while the
            // row itself aligns the texts to the top, so the dot stays centred when the name wraps
            // to several lines.
            CircleView(
                size = 2.dp,
                color = DeepDarkGreen,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            Spacer8()
            TextH4(text = item.distance.formatMeters(), singleLine = false)
        }
    }
    val secondLine = @Composable {
        TextParagraph2(
            text = item.secondLineText.orEmpty(),
            style = Paragraph2.copy(color = Boulder),
            singleLine = false
        )
    }

    val iconContent = @Composable {
        // The caller's icon is drawn inside a 48 dp circle filled with the Material theme's
        // secondary colour.
        CircleView(
            size = 48.dp,
            color = MaterialTheme.colors.secondary
        ) {
            icon.invoke()
        }
    }
    // Keyed on both the callback and the item, so recomposition reuses the same lambda, and a new
    // one that captures the current item is made only when either changes.
    val onClick = remember(onItemClicked, item) {
        {
            onItemClicked.invoke(item)
        }
    }

    // The three-line card also receives the item's onlineReservationText.
    ThreeLinesCard(
        modifier = modifier,
        margin = 16.dp,
        onlineReservation = item.onlineReservationText,
        firstLineContent = firstLine,
        secondLineContent = secondLine,
        icon = iconContent,
        onClick = onClick,
        onLongClick = {},
        onClickOnIcon = {}
    )
}

@Composable
fun HealthServiceProviderItemRow(
    item: BranchPharmacyState,
    onItemClicked: (BranchPharmacyState) -> Unit,
    icon: @Composable () -> Unit = {}
) {
    val modifier = Modifier.padding(top = 8.dp)
    val firstLine = @Composable {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            TextH4(
                text = item.firstLineText.orEmpty(),
                modifier = Modifier.weight(1f, false),
                singleLine = false
            )
            Spacer8()
            CircleView(
                size = 2.dp,
                color = DeepDarkGreen,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            Spacer8()
            // The distance text here comes from the same formatMeters call as in the loyalty row.
            TextH4(text = item.distance.formatMeters(), singleLine = false)
        }
    }
    val secondLine = @Composable {
        TextParagraph2(
            text = item.secondLineText.orEmpty(),
            style = Paragraph2.copy(color = Boulder),
            singleLine = false
        )
    }
    val iconContent = @Composable {
        CircleView(
            size = 48.dp,
            color = MaterialTheme.colors.secondary
        ) {
            icon.invoke()
        }
    }
    // Remembered under the same keys as in LoyaltyProgramPartnerItemRow, so clicks always report
    // the item currently shown.
    val onClick = remember(onItemClicked, item) {
        {
            onItemClicked.invoke(item)
        }
    }

    // Same slots as LoyaltyProgramPartnerItemRow, but on a two-line card with no reservation text.
    TwoLinesCard(
        modifier = modifier,
        margin = 16.dp,
        firstLineContent = firstLine,
        secondLineContent = secondLine,
        icon = iconContent,
        onClick = onClick,
        onLongClick = {},
        onClickOnIcon = {}
    )
}

@Composable
fun EmptyHealthServiceProviderItemRow(
    firstLine: String,
    secondLine: String,
    onItemClicked: () -> Unit,
    icon: @Composable () -> Unit = {}
) {
    val firstLineContent = @Composable {
        // With no distance to show, the first line is a single full-width text.
        TextH4(
            text = firstLine,
            modifier = Modifier.fillMaxWidth(),
            singleLine = false
        )
    }
    val secondLineContent = @Composable {
        TextParagraph2(
            text = secondLine,
            style = Paragraph2.copy(color = Boulder),
            singleLine = false
        )
    }

    val iconContent = @Composable {
        CircleView(
            size = 48.dp,
            color = MaterialTheme.colors.secondary
        ) {
            icon.invoke()
        }
    }
    // Keyed only on the callback, because there is no item to capture.
    val onClick = remember(onItemClicked) {
        {
            onItemClicked.invoke()
        }
    }
    // No modifier is passed here, so this row lacks the 8 dp top padding that the item rows add.
    TwoLinesCard(
        margin = 16.dp,
        firstLineContent = firstLineContent,
        secondLineContent = secondLineContent,
        icon = iconContent,
        onClick = onClick,
        onLongClick = {},
        onClickOnIcon = {}
    )
}
