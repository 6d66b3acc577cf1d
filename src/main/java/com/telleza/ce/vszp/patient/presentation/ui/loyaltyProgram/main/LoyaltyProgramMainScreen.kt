/*
 * Renders the loyalty program screen from a contract state and sends user actions back out.
 * One-shot effects are collected from a Flow and passed to onEffect, while item taps and reloads
 * become events through setEvent. A DataState lists one card per item, and a FailedState shows its
 * error with a reload action. Any other state shows the not-available view with only its loading
 * flag. Each card is built from the item's type resources, its optional name, its conditions and
 * its validity.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.LoyaltyProgramItemUiModel
import com.telleza.ce.vszp.patient.presentation.model.LoyaltyProgramItemValidity
import com.telleza.ce.vszp.patient.presentation.model.conditionString
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.itemCardShape
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.theme.white
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import kotlinx.coroutines.flow.Flow

/**
 * Loyalty program overview for the selected family member: one card per benefit with its
 * conditions and availability. The user FAB switches the member, the chatbot circle sits in the
 * toolbar.
 */
@Composable
fun LoyaltyProgramMainScreen(
    onShowUsers: () -> Unit,
    selectedUserState: State<UserModel?>,
    viewState: LoyaltyProgramMainContract.State,
    effect: Flow<LoyaltyProgramMainContract.Effect>,
    onEffect: (LoyaltyProgramMainContract.Effect) -> Unit,
    setEvent: (LoyaltyProgramMainContract.Event) -> Unit,
) {
    // The collector is remembered per onEffect, so recomposition reuses one collector and only a
    // new onEffect creates another.
    val collector = remember(onEffect) { EffectCollector(onEffect) }
    // Keyed on the Flow: collection starts when the screen enters composition and is cancelled
    // when it leaves. It restarts only if a different Flow is passed.
    LaunchedEffect(effect) {
        // collect suspends for the whole life of the effect and hands each emitted effect to the
        // collector in emission order.
        effect.collect { collector(it) }
    }

    // The scroll is on the whole body because the cards below are composed with forEach, not with
    // a lazy list.
    EmptyScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = {
            TitleAppBar(
                title = stringResource(R.string.benefits_loyalty_program_title),
                onBackPressed = remember(onEffect) { NavigateBack(onEffect) },
                trailingIcon = { ChatbotCircleButton(onEffect) }
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = onShowUsers,
                modifier = Modifier.size(56.dp),
                backgroundColor = softGreen
            ) {
                // Reads the selected user State, so the button's face recomposes when another
                // member is chosen.
                LoyaltyUserProfile(selectedUserState)
            }
        },
        content = {
            when (viewState) {
                is LoyaltyProgramMainContract.State.DataState -> {
                    // There is one remembered detail action per setEvent; each card's lambda below
                    // captures its own item and passes it to this action.
                    val onItemClick = remember(setEvent) { DetailClickAction(setEvent) }
                    viewState.items.forEach { item ->
                        LoyaltyProgramItem(item = item, onClick = { onItemClick(item) })
                        // A 12dp spacer follows every card, the last one included.
                        Spacer(Modifier.size(12.dp))
                    }
                }

                is LoyaltyProgramMainContract.State.FailedState -> ContentNotAvailable(
                    onReloadClicked = remember(setEvent) { ReloadAction(setEvent) },
                    isLoading = false,
                    errorMessage = viewState.error
                )

                else -> ContentNotAvailable(
                    onReloadClicked = remember { EmptyAction() },
                    isLoading = viewState.isLoading,
                    errorMessage = null
                )
            }
        }
    )
}

/**
 * A benefit card whose whole surface is the tap target; the column's arrangement spaces its rows
 * 12dp apart.
 */
@Composable
private fun LoyaltyProgramItem(item: LoyaltyProgramItemUiModel, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = itemCardShape,
        elevation = 0.dp,
        backgroundColor = white
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null benefitName falls back to the title resource of the item's type.
                TextH3(
                    text = item.benefitName ?: stringResource(item.type.titleRes),
                    modifier = Modifier.weight(1f)
                )
                // The title's weight takes the remaining width, which pushes the icon to the right
                // edge of the row.
                BasicIcon(item.type.titleIconResId)
            }
            TextParagraph2(stringResource(item.type.textRes))
            // A condition whose conditionString() is null is skipped, so a card can show fewer
            // rows than it has conditions.
            item.conditions.forEach { condition ->
                condition.conditionString()?.let { LoyaltyProgramItemRequirement(condition.isConditionMet, it) }
            }
            // The validity line always closes the card, after any conditions.
            LoyaltyProgramItemValidity(item.validity)
        }
    }
}

/**
 * One condition of a benefit: a check when it is met, a cross when not, then its text.
 */
@Composable
fun LoyaltyProgramItemRequirement(isMet: Boolean, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        BasicIcon(if (isMet) R.drawable.ic_check_medium_green_24 else R.drawable.ic_x_linear_pink_24)
        Spacer(Modifier.width(8.dp))
        // The text colour follows isMet as the icon does: deepDarkGreen when the condition is met,
        // neutral50 when it is not.
        Text(text = text, style = paragraph2, color = if (isMet) deepDarkGreen else neutral50)
    }
}

/**
 * Whether the benefit can be activated now, or why not: the lock icon of the invalid cases, then
 * the text in the validity's colour.
 */
@Composable
fun LoyaltyProgramItemValidity(validity: LoyaltyProgramItemValidity) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon and its 8dp spacer appear only together; with a null iconResId the text starts
        // at the left edge of the row.
        validity.iconResId?.let {
            BasicIcon(it)
            Spacer(Modifier.width(8.dp))
        }
        // Both the text and its colour come from the validity value itself.
        Text(text = validity.format(), style = paragraph2, color = validity.color)
    }
}
