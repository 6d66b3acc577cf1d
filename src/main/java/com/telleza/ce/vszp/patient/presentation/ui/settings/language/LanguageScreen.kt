/*
 * Shows a screen for picking the app language and asking for it to be saved. LanguageScreen
 * forwards effects from an optional flow to onEffect. It also keeps a local selection that starts
 * as null and is filled from state.value.language. The content lists three fixed languages as
 * cards. Tapping a card changes only the local selection, and the footer button sends a
 * SaveNewLanguage event carrying it. LanguageCard animates its background between SoftGreen and
 * White depending on whether it is selected.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.language

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.CardShape
import com.telleza.ce.vszp.patient.presentation.theme.Neutral50
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.SoftGreen
import com.telleza.ce.vszp.patient.presentation.theme.White
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun LanguageScreen(
    state: State<LanguageContract.State>,
    flow: Flow<LanguageContract.Effect>?,
    onEffect: (LanguageContract.Effect) -> Unit,
    onEventSent: (event: LanguageContract.Event) -> Unit,
    isMenuIconVisible: Boolean = true,
    onMenuClicked: () -> Unit = {}
) {

    // The constant key starts this effect once and keeps it running across recompositions while
    // the screen stays in composition. When flow is null, the safe calls skip collecting entirely.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        flow
            ?.onEach {
                // Only Navigate and SaveNewLanguage are forwarded to onEffect. This when is a
                // statement without an else, so any other effect type is dropped.
                when (it) {
                    is LanguageContract.Effect.Navigate,
                    is LanguageContract.Effect.SaveNewLanguage -> onEffect(it)
                }
            }
            ?.collect()
    }

    // This is the unsaved choice. Because it starts as null, the content area stays empty until
    // the state supplies a language. remember keeps it across recompositions, but it is lost if
    // the screen leaves composition.
    val selectedLanguage = remember { mutableStateOf<LanguageModel?>(null) }

    // Keep the locally selected language in sync with the language coming from the state
    LaunchedEffect(key1 = state.value.language) {
        // This runs each time the state's language changes, so the new value overwrites a tapped
        // but unsaved choice. For example, if the state is SLOVAK and the user taps ENGLISH,
        // ENGLISH stays shown until the state's language changes. If the state's language becomes
        // null, the list disappears.
        selectedLanguage.value = state.value.language
    }

    // The lambda reads selectedLanguage.value, so a tap recomposes the list and moves the
    // highlight.
    val screenContent: @Composable ColumnScope.() -> Unit = {
        selectedLanguage.value?.let { model ->
            LanguageScreenContent(
                selectedLanguage = model,
                onLanguageSelected = { selectedLanguage.value = it }
            )
        }
    }

    // The content has zero padding because each card adds its own 16dp horizontal padding. The
    // footer button is padded 16dp at the sides and bottom, and the whole state object is passed
    // on to EmptyScreen.
    EmptyScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        contentPaddingValues = PaddingValues(
            horizontal = 0.dp,
            vertical = 0.dp
        ),
        footerPaddingValues = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        topBar = {
            AppBarWithMenu(
                title = stringResource(id = R.string.language_change_screen_toolbar_title),
                isMenuIconVisible = isMenuIconVisible,
                onMenuClicked = { onMenuClicked() }
            )
        },
        content = screenContent,
        footer = {
            BasicButton(
                text = stringResource(id = R.string.language_change_screen_btn_save),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    selectedLanguage.value?.let {
                        // Tapping the button does nothing while no language is selected. Otherwise
                        // the event carries the local choice, which may differ from the language
                        // in the state.
                        onEventSent(LanguageContract.Event.SaveNewLanguage(it))
                    }
                }
            )
        },
        windowInsets = WindowInsetsPadding.STATUS_BAR,
        state = state.value
    )
}

/**
 * Draws one card per language and highlights the card equal to selectedLanguage. A card click only
 * reports that card's language upward, so the parent decides what selection changes.
 */
@Composable
private fun LanguageScreenContent(
    selectedLanguage: LanguageModel,
    onLanguageSelected: (model: LanguageModel) -> Unit
) {
    // The order of this list is the order shown on screen, from top to bottom.
    val languages = listOf(
        LanguageModel.SLOVAK,
        LanguageModel.HUNGARIAN,
        LanguageModel.ENGLISH
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 4.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacer12 follows every card, including the last one, so 12dp of space also sits below
        // the final card.
        languages.forEach { itLanguage ->
            val selected = (itLanguage == selectedLanguage)
            LanguageCard(
                isSelected = selected,
                firstLineText = getFirstLineString(itLanguage),
                secondLineText = getSecondLineString(itLanguage),
                onCardClicked = { onLanguageSelected(itLanguage) }
            )
            Spacer12()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LanguageCard(
    isSelected: Boolean,
    firstLineText: String,
    secondLineText: String,
    onCardClicked: () -> Unit
) {
    // This is only the target colour. The Box below animates toward it with a spring, so a change
    // of selection fades the colour instead of switching it at once.
    val backgroundColor = if (isSelected) SoftGreen else White

    // Card with an onClick parameter comes from the experimental Material API, which is why the
    // opt-in annotation is needed.
    Card(
        onClick = onCardClicked,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = CardShape,
        elevation = 8.dp,
        content = {
            val animatedBackgroundColor = animateColorAsState(
                backgroundColor,
                spring(dampingRatio = 0.75f, stiffness = 400f)
            )

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(animatedBackgroundColor.value),
                contentAlignment = Alignment.CenterStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The first line shows the language name resolved by getFirstLineString.
                    TextLabel1(
                        text = firstLineText,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer4()
                    // The second line uses the matching ..._untranslatable resource and is drawn
                    // in Neutral50.
                    TextParagraph2(
                        text = secondLineText,
                        modifier = Modifier.fillMaxWidth(),
                        style = Paragraph2.copy(
                            color = Neutral50
                        )
                    )
                }
            }
        }
    )
}

/**
 * This maps each LanguageModel to a string resource and resolves it for the current configuration.
 * The when is used as an expression without an else, so a new LanguageModel value fails to compile
 * until a branch is added here.
 */
@Composable
private fun getFirstLineString(model: LanguageModel): String {
    val stringId = when (model) {
        LanguageModel.SLOVAK -> R.string.language_item_slovak
        LanguageModel.ENGLISH -> R.string.language_item_english
        LanguageModel.HUNGARIAN -> R.string.language_item_hungarian
    }
    return stringResource(id = stringId)
}

/**
 * This works like getFirstLineString but maps to the ..._untranslatable resources, which fill the
 * card's second line.
 */
@Composable
private fun getSecondLineString(model: LanguageModel): String {
    val stringId = when (model) {
        LanguageModel.SLOVAK -> R.string.language_item_slovak_untranslatable
        LanguageModel.ENGLISH -> R.string.language_item_english_untranslatable
        LanguageModel.HUNGARIAN -> R.string.language_item_hungarian_untranslatable
    }
    return stringResource(id = stringId)
}
