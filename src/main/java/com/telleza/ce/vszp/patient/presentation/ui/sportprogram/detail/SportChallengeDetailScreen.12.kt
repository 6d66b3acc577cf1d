package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.SportChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportEndedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.theme.headlineSmall
import com.telleza.ce.vszp.patient.presentation.theme.mediumGray
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.RotatingArrowIcon

// Expandable section and its title, the section separator, and a helper that
// picks the participant count text.

@Composable
private fun ExpandableSection(
    sectionTitle: String,
    defaultExpandedValue: Boolean = false,
    content: @Composable () -> Unit
) {
    // Plain remember reads defaultExpandedValue only on first composition, so later changes to it
    // are ignored. The state is also lost on configuration change, since remember is not saveable.
    var isExpanded by remember { mutableStateOf(defaultExpandedValue) }
    // Animates the height change when the content is added or removed, using a no-bounce spring.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer8()
        ExpandableSectionTitle(sectionTitle, isExpanded) { isExpanded = !isExpanded }
        // The extra bottom spacing is added only while expanded, so a collapsed section is just
        // title plus 8dp above and below.
        if (isExpanded) {
            content()
            Spacer16()
        }
        Spacer8()
    }
}

@Composable
private fun ExpandableSectionTitle(
    sectionTitle: String,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 0.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all remaining width, keeping the arrow at the end even with
        // long titles.
        PlainText(sectionTitle, headlineSmall, Modifier.weight(1f), TextAlign.Start, false)
        Spacer8()
        RotatingArrowIcon(isExpanded = isExpanded, drawableResId = R.drawable.ic_chevron_up_dark_green_24)
        Spacer4()
    }
}

@Composable
private fun ChallengeSectionsSeparator() {
    // An empty Surface serves as a 2dp full-width divider line.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(2.dp),
        shape = RectangleShape,
        color = mediumGray
    ) { }
}

/**
 * Only SportEndedChallengeDetailUiModel gets the final-count plural. Every other subtype falls
 * through to the open-count plural. The result is a plurals id, so the caller must supply a
 * quantity.
 */
fun getActiveMembersCountResId(data: SportChallengeDetailUiModel) =
    if (data is SportEndedChallengeDetailUiModel) {
        R.plurals.sportprogram_challenge_detail_challengers_final_count_info
    } else {
        R.plurals.sportprogram_challenge_detail_challengers_open_count_info
    }
