package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.MainTwoLinesCard

/**
 * Guide section body as a class, so it can be passed wherever a ColumnScope content lambda is
 * expected.
 */
private class GuideSectionContent(
    private val onClick: () -> Unit
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(expandableSection: ColumnScope) {
        val guideSection = listOf(
            R.string.welcome_benefit_detail_section_guide_text_1,
            R.string.welcome_benefit_detail_section_guide_text_2,
            R.string.welcome_benefit_detail_section_guide_text_3,
        )
        // The 16.dp matches the card box below, so the list and the card share one horizontal
        // inset.
        expandableSection.ListContent(
            guideSection,
            horizontalPadding = 16.dp
        )
        Spacer24()
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The card's own content lambda is empty; taps reach onClick only through detailClick.
            MainTwoLinesCard(
                titleText = stringResource(R.string.welcome_benefit_detail_section_guide_branches_button_title),
                image = R.drawable.ic_branch_medium_green_48,
                detailClick = onClick
            ) { }
        }
    }
}
