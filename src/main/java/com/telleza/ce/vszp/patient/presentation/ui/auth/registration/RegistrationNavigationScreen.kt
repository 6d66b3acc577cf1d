/*
 * Builds the Compose screen where the user picks a registration type from the list the screen type
 * offers, sees the documents that choice needs, and presses Next to move on.
 * RegistrationNavigationScreen holds the chosen RegistrationType in saveable state and passes it
 * to RegistrationNavigationContent. That content shows the body text, the OutlinedChooser picker
 * and the documents list. Picks travel back up through the onOptionSelected callbacks into that
 * state. The Next button then asks screenType.getNavigationScreen for the target that matches the
 * current choice.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithSteps
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.OutlinedPicker
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SimpleItemWithBackgroundColor
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen

/**
 * The step number shown in the stepped app bar; it is used only when the screen type is
 * REGISTRATION.
 */
private const val currentStep = 1

@Composable
fun RegistrationNavigationScreen(
    screenType: RegistrationNavigationFragment.ScreenType,
    onNavigation: (Screen) -> Unit,
) {
    // The choice starts at screenType.initialType and changes only through onOptionSelected.
    // rememberSaveable keeps it when the screen is recreated, for example on rotation.
    var selectedOption by rememberSaveable {
        mutableStateOf(screenType.initialType)
    }
    // The footer reads selectedOption when Next is clicked, so navigation follows the latest pick
    // and not the initial type.
    TitleScreen(
        titleRes = screenType.titleRes,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = {
            if (screenType == RegistrationNavigationFragment.ScreenType.REGISTRATION) {
                // The total step count comes from the selected option's allSteps, so switching
                // options can change how many steps the bar shows.
                AppBarWithSteps(
                    currentStep = currentStep,
                    steps = selectedOption.allSteps,
                    onBackPressed = { onNavigation(Screen.Back) },
                )
            } else {
                // Every screen type other than REGISTRATION gets a plain app bar with back
                // navigation and no step indicator.
                AppBar(onBackPressed = { onNavigation(Screen.Back) })
            }
        },
        content = {
            RegistrationNavigationContent(
                option = selectedOption,
                screenType = screenType,
                onOptionSelected = { newOption ->
                    selectedOption = newOption
                }
            )
        },
        footer = {
            BasicButton(
                R.string.general_next,
                { onNavigation(screenType.getNavigationScreen(selectedOption)) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    )
}

/**
 * Shows the body text, the option picker and the documents the given option needs, passing picks
 * straight on to the caller.
 */
@Composable
private fun RegistrationNavigationContent(
    option: RegistrationType,
    screenType: RegistrationNavigationFragment.ScreenType,
    onOptionSelected: (option: RegistrationType) -> Unit,
) {
    TextParagraph2(stringResource(screenType.bodyRes))
    Spacer32()
    OutlinedChooser(
        option = option,
        screenType = screenType,
        onOptionSelected = onOptionSelected,
    )
    Spacer32()
    Spacer8()
    Text(
        text = stringResource(R.string.registration_needed_documents),
        style = paragraph3.copy(color = neutral50),
    )
    // Draws one row per needed document, with a Spacer8 above each row; if the list is empty, only
    // the heading appears.
    option.neededDocuments.forEach {
        Spacer8()
        SimpleItemWithBackgroundColor {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // key ties the remembered painter to this icon resource, so it is tied to that
                // icon when switching options changes the document list.
                val painter = key(it.iconRes) { painterResource(it.iconRes) }
                // The icon has no accessibility description; the label beside it carries the
                // document's text.
                Image(
                    painter = painter,
                    contentDescription = null
                )

                Spacer8()

                TextLabel1(text = stringResource(it.textRes))
            }
        }
    }
}

/**
 * Converts between a RegistrationType and the picker's position in screenType.allItems.
 */
@Composable
private fun OutlinedChooser(
    option: RegistrationType,
    screenType: RegistrationNavigationFragment.ScreenType,
    onOptionSelected: (byIndex: RegistrationType) -> Unit,
) {
    // indexOf returns -1 when the option is not in allItems, and takeIf turns that into null, so
    // the picker shows nothing selected instead of getting an invalid index.
    val selectedIndex = screenType.allItems.indexOf(option).takeIf { it >= 0 }

    // itemsCount equals allItems.size, so every index the picker hands back maps to an item in
    // allItems. rootContent is empty, so nothing is drawn there.
    OutlinedPicker(
        selectedIndex = selectedIndex,
        onIndexPicked = { index ->
            onOptionSelected(screenType.allItems[index])
        },
        itemsCount = screenType.allItems.size,
        rootContent = {
        },
        itemContent = { index, modifier ->
            val name = stringResource(screenType.allItems[index].navigationTextRes)
            TextLabel1(name, modifier.padding(start = 16.dp, top = 22.dp, bottom = 22.dp))
        }
    )
}
