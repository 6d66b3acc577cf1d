package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.presentation.R

// Constraint arrangement of the section title, the card content box and the new-card hint.
@Composable
private fun InsuranceCardsSession(
    state: ScreenState,
    insuranceCardState: InsuranceCardState,
    showNewInsuranceCardHint: Boolean,
    showNewInsuranceCardButton: Boolean,
    onHintDismiss: () -> Unit,
    onReloadClicked: () -> Unit,
    onNewInsuranceCardClicked: () -> Unit,
    onDetailClick: (InsuranceCardModel, InsuranceCardState.InsuranceCardDataState) -> Unit,
) = ConstraintLayout {
    // Create references for the composables to constrain
    val (titleRef, contentRef, hintRef) = createRefs()

    SectionTitle(
        iconRes = R.drawable.ic_insurance_card,
        titleRes = R.string.card_screen_section_insurance_card,
        modifier = Modifier
            .constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
            .zIndex(1f),
        content = {
            if (showNewInsuranceCardButton) {
                // The title shows this action only while showNewInsuranceCardButton is true.
                IconButton(onClick = onNewInsuranceCardClicked) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    )

    // Size changes, as the card content switches between states, animate with a no-bounce spring,
    // so the box never overshoots its new size.
    Box(
        modifier = Modifier
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioNoBouncy,
                    stiffness = Spring.StiffnessMediumLow
                )
            )
            .constrainAs(contentRef) {
                // The content starts directly below the title.
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .zIndex(2f),
        contentAlignment = Alignment.TopStart
    ) {
        InsuranceCardSessionContent(
            state = state,
            insuranceCardState = insuranceCardState,
            onReloadClicked = onReloadClicked,
            onDetailClick = onDetailClick
        )
    }

    // hintRef
    Box(
        modifier = Modifier
            .constrainAs(hintRef) {
                // Linked to the same top as the content box, so the hint overlaps the content's
                // top end corner instead of sitting below it. zIndex 3 keeps it drawn above the
                // content, which has zIndex 2.
                top.linkTo(titleRef.bottom)
                end.linkTo(parent.end)
            }
            .padding(
                horizontal = 8.dp,
                vertical = 2.dp
            )
            .zIndex(3f),
        contentAlignment = Alignment.TopStart
    ) {
        // The surrounding Box and its padding always stay in the layout. Only the close button
        // fades in and out.
        AnimatedVisibility(
            visible = showNewInsuranceCardHint,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            IconButton(onClick = onHintDismiss) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
