/*
 * Shows a titled section whose body appears only after the header is tapped. A remembered expanded
 * flag, starting false, is flipped by the header's click handler, and the arrow icon and the body
 * both read that flag, so they change together.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.RotatingArrowIcon

// Collapsible section: tapping the header row toggles the visibility of its content.
@Composable
fun FilterSection(
    @StringRes sectionTitle: Int,
    sectionContent: @Composable () -> Unit
) {
    // The flag is remembered per call site, so it survives recomposition, but callers can neither
    // set nor read it.
    var expanded by remember {
        mutableStateOf(false)
    }
    Column {
        Row(
            modifier = Modifier.clickable { expanded = !expanded }.padding(horizontal = 20.dp, vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all leftover width, which pushes the arrow to the row's
            // end.
            TextH3(
                text = stringResource(sectionTitle),
                modifier = Modifier.weight(1f)
            )
            Spacer16()

            RotatingArrowIcon(
                isExpanded = expanded,
                defaultArrow = R.drawable.ic_chevron_up_dark_green_24
            )
        }

        // While collapsed the content is not composed, so any state remembered inside it is lost.
        if (expanded) {
            sectionContent()
            // The bottom gap appears only under open content.
            Spacer24()
        }
    }
}
