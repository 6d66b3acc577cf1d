/*
 * Lays out the guide section as three guide texts spaced 16 dp apart, a 24 dp gap, and then the
 * branches card. It extends ColumnScope, so it can only be called inside a Column, where these
 * pieces stack in the order written.
 */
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
 * Guide section body: the guide steps, then the card that opens the branches.
 */
@Composable
internal fun ColumnScope.GuideSectionContent(
    onClick: () -> Unit
) {
    // The order of this list is the order the steps appear on screen, so adding a step means
    // adding its string resource here.
    val guideSection = listOf(
        R.string.welcome_benefit_detail_section_guide_text_1,
        R.string.welcome_benefit_detail_section_guide_text_2,
        R.string.welcome_benefit_detail_section_guide_text_3,
    )
    ListContent(
        guideSection,
        spacing = 16.dp
    )
    Spacer24()
    // The Box supplies the 16 dp horizontal inset and pins the card to the top start.
    Box(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's onClick is attached only to the card's right icon.
        MainTwoLinesCard(
            title = stringResource(R.string.welcome_benefit_detail_section_guide_branches_button_title),
            leftIconRes = R.drawable.ic_branch_medium_green_48,
            onRightIconClicked = onClick
        )
    }
}
