/*
 * Renders the screen where the user picks an authentication method. AuthenticationScreen wraps
 * AuthenticationContent in a TitleScreen, and AuthenticationContent draws one clickable
 * AuthListItem card per AuthItemModel. A click sends Event.AuthSelected with that item's AuthType
 * through onEvent, so the caller decides what happens next. Results come back as Effects on the
 * flow collected in AuthenticationScreen. Error effects become a local ErrorHolder handed to
 * TitleScreen, and Navigate effects go to onNavigation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AuthItemModel
import com.telleza.ce.vszp.patient.presentation.theme.ButtonShape
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithSteps
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2White
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph4White
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import com.telleza.ce.vszp.patient.presentation.utils.extension.getErrorString

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun AuthenticationScreen(
    state: AuthenticationContract.State,
    items: List<AuthItemModel>,
    onEvent: (AuthenticationContract.Event) -> Unit,
    flow: Flow<AuthenticationContract.Effect>?,
    onNavigation: (Screen) -> Unit,
    onNavigationIconClicked: () -> Unit = {},
    onNavigationPhase2: (Phase2Screen) -> Unit = {},
) {
    // Remembered error state, where null means no error is passed to TitleScreen. Only the error
    // effects set it, and only onErrorCleared resets it.
    var error by remember { mutableStateOf<ErrorHolder?>(null) }
    val context = LocalContext.current
    // The constant key starts this collector once, when the screen enters composition, so
    // recomposition does not restart it. It is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // A null flow skips collection entirely. Otherwise onEach plus collect handles the effects
        // one at a time, in the order they are emitted.
        flow?.onEach { effect ->
            when (effect) {
                is AuthenticationContract.Effect.OnboardingError -> {
                    // OnboardingError carries an error whose getErrorString gives a string
                    // resource id, so it is resolved with the current context. RegisterDeviceError
                    // already holds ready text.
                    val message = context.getString(effect.error.getErrorString())
                    error = ErrorHolder(message)
                }
                is AuthenticationContract.Effect.RegisterDeviceError -> {
                    error = ErrorHolder(effect.message)
                }
                is AuthenticationContract.Effect.Navigate -> {
                    // Navigation is delegated to the caller. Effect types not matched above are
                    // ignored here.
                    onNavigation(effect.screen)
                }
                else -> Unit
            }
        }?.collect()
    }
    val title = R.string.auth_activation
    TitleScreen(
        titleRes = title,
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        topBar = {
            if (state.registrationType == null) {
                // Without a registrationType, a plain app bar with only back handling is shown.
                AppBar(
                    onBackPressed = onNavigationIconClicked
                ) {
                }
            } else {
                // During registration the bar shows progress, fixed at step 3 of the steps listed
                // by registrationType.allSteps.
                AppBarWithSteps(
                    currentStep = 3,
                    steps = state.registrationType.allSteps,
                    onBackPressed = onNavigationIconClicked,
                ) {
                }
            }
        },
        error = error,
        onErrorCleared = {
            error = null
        },
        content = {
            AuthenticationContent(
                itemList = items,
                onEvent = onEvent
            )
        }
    )
}

/**
 * Emits the explanation text, then each item in list order, each followed by a spacer. An empty
 * list leaves only the text and spacers. It emits sibling composables without its own container,
 * so their arrangement comes from the slot TitleScreen places them in.
 */
@Composable
fun AuthenticationContent(
    itemList: List<AuthItemModel>,
    onEvent: (AuthenticationContract.Event) -> Unit
) {
    Box(
        modifier = Modifier.padding(horizontal = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        TextParagraph2(stringResource(R.string.auth_explanation))
    }

    Spacer48()
    Spacer4()
    itemList.forEach {
        AuthListItem(it.icon, it.title, it.text, it.authType, onEvent)
        Spacer8()
    }
    Spacer24()
}

/**
 * Draws one full-width card for a single auth option. Title is passed to TextH2White as a resource
 * id, while text is resolved here with stringResource. Clipping before clickable keeps the touch
 * and ripple area inside ButtonShape. A tap anywhere on the card sends AuthSelected(authType).
 */
@Composable
fun AuthListItem(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes text: Int,
    authType: AuthType,
    onEvent: (AuthenticationContract.Event) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(ButtonShape)
            .clickable {
                onEvent(AuthenticationContract.Event.AuthSelected(authType))
            },
        shape = ButtonShape,
        backgroundColor = MaterialTheme.colors.primaryVariant,
        elevation = 2.dp,
    ) {
        // Onboarding gets an extra tip badge above the item content
        if (authType == AuthType.Onboarding) {
            // Card content is stacked, so this badge and the Column below both start from the
            // card's top-start corner and overlap rather than sitting one after the other.
            Box(
                modifier = Modifier
                    .padding(18.dp),
                contentAlignment = Alignment.TopStart
            ) {
                BasicIcon(
                    resId = R.drawable.ic_our_tip_48
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // The item's own icon is aligned to the end, which keeps it clear of the tip badge at
            // the start.
            BasicIcon(
                resId = icon,
                modifier = Modifier.align(Alignment.End),
            )
            Spacer32()
            // Title and body may wrap over several lines. The 36 dp end padding keeps them
            // narrower than the card.
            TextH2White(
                title,
                modifier = Modifier
                    .padding(end = 36.dp),
                singleLine = false
            )
            Spacer8()
            TextParagraph4White(
                stringResource(text), modifier = Modifier
                    .padding(end = 36.dp),
                singleLine = false
            )
            Spacer8()
        }
    }
}

/**
 * Previews only the tip badge icon inside the theme, not the full screen, so it needs no state,
 * items or flow.
 */
@Preview
@Composable
fun AuthenticationPreview() {
    VszpTheme {

        Box(
            modifier =
            Modifier.verticalScroll(rememberScrollState())
        ) {
            BasicIcon(
                resId = R.drawable.ic_our_tip_48
            )
        }
    }
}
