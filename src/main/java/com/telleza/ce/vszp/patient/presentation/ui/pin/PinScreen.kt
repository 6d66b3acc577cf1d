/*
 * Builds a Compose screen where the user types a four-digit PIN and then types it again to confirm
 * it. PinScreen keeps both entries and the current step (PinType) in remembered state. It decides
 * which entry the keypad edits and turns the button press into either a step change or an event
 * sent to the caller. PinScreenScaffold and ScaffoldContent lay out the title, keypad, button,
 * error bar and loading bar. PinContent, PinRow and CircleIndicator share the same MutableState,
 * edit it directly through createPinCode and the delete key, and redraw the dots from its length.
 * Effects from the flow are collected once: Error effects become local error state, and every
 * other effect is passed to onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.pin

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.model.PinType
import com.telleza.ce.vszp.patient.presentation.theme.Primary40
import com.telleza.ce.vszp.patient.presentation.theme.SoftGreen
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BackIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.DeleteIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ErrorBar
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinContract.State
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Upper bound for entered digits: createPinCode stops appending here, and the button sends
 * PinTooShort below it. CircleIndicator hard-codes four dots, so changing this value also means
 * changing its cases.
 */
const val pinCodeLength = 4

@Composable
fun PinScreen(
    state: State,
    flow: Flow<Effect>?,
    onEffect: (Effect) -> Unit,
    onEventSent: (event: Event) -> Unit,
) {
    // Holds the last error taken from an Error effect until ErrorBar reports it cleared through
    // onErrorCleared.
    val error = remember { mutableStateOf<ErrorHolder?>(null) }
    val scaffoldState = rememberScaffoldState()

    // The first entry and its confirmation are kept separately so they can be compared when the
    // second step is confirmed.
    val pin = remember { mutableStateOf("") }
    val repeatPin = remember { mutableStateOf("") }
    // Seeded from state.pinType only on first composition, because remember has no key; after that
    // only the button and back handlers change the step.
    val pinType = remember { mutableStateOf(state.pinType) }

    // The constant key starts collection once when the screen enters composition and does not
    // restart it on recomposition; it is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // With a null flow the safe calls skip collection entirely.
        flow?.onEach { effect ->
            if (effect is Effect.Error) {
                // Errors stay on this screen as ErrorBar input instead of going to onEffect.
                error.value = effect.error
            } else {
                onEffect(effect)
            }
        }?.collect()
    }

    // The code being typed: the first entry or its confirmation
    val pinCode = if (pinType.value == PinType.NEW_PIN) pin else repeatPin

    // Back always calls returnToNewPin, so leaving the confirmation step discards both entries and
    // the user starts over.
    PinScreenScaffold(
        scaffoldState = scaffoldState,
        windowInsetsPadding = WindowInsetsPadding.ALL,
        onBackPressed = { returnToNewPin(pin, repeatPin, pinType) },
        navigationIcon = {
            if (pinType.value == PinType.REPEAT_PIN) BackIcon()
        },
        title = stringResource(pinType.value.title),
        pinCode = pinCode,
        buttonTitleRes = pinType.value.button,
        onButtonClick = {
            if (pinCode.value.length < pinCodeLength) {
                // The length check runs before the step check, so a short entry never advances.
                // For example, "12" has length 2 < 4, so PinTooShort is sent and nothing else
                // changes.
                onEventSent(Event.PinTooShort)
            } else if (pinType.value == PinType.NEW_PIN) {
                // On the next recomposition pinCode points at repeatPin, so the keypad fills the
                // confirmation while pin keeps the first entry.
                pinType.value = PinType.REPEAT_PIN
            } else {
                // For example, pin "1234" with repeatPin "1234" sends PinMatch("1234"). With
                // repeatPin "1243" it sends PinDoesNotMatch, and both entries are left as typed.
                if (pin.value == repeatPin.value) {
                    onEventSent(Event.PinMatch(repeatPin.value))
                } else {
                    onEventSent(Event.PinDoesNotMatch)
                }
            }
        },
        error = error.value,
        onErrorCleared = { error.value = null },
        loadingState = state,
    )
}

@Composable
fun PinScreenScaffold(
    scaffoldState: ScaffoldState,
    windowInsetsPadding: WindowInsetsPadding,
    onBackPressed: () -> Unit,
    navigationIcon: @Composable () -> Unit,
    title: String,
    pinCode: MutableState<String>,
    buttonTitleRes: Int,
    onButtonClick: () -> Unit,
    error: ErrorHolder?,
    onErrorCleared: () -> Unit,
    loadingState: LoadingState<*>,
) {
    // ErrorBar and the conditional LoadingBar are emitted after the column inside the same content
    // block, so they are composed in addition to the PIN layout, not in place of it.
    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = MaterialTheme.colors.background,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxHeight()
                .then(windowInsetsPadding.modifier),
        ) {
            ScaffoldContent(
                onBackPressed = onBackPressed,
                navigationIcon = navigationIcon,
                title = title,
                pinCode = pinCode,
                buttonTitleRes = buttonTitleRes,
                onButtonClick = onButtonClick,
            )
        }
        ErrorBar(errorHolder = error, onErrorCleared = onErrorCleared)
        // LoadingBar appears only while the state reports loading; any LoadingState works here,
        // including the screen's own State.
        if (loadingState.isLoading) {
            LoadingBar(loadingState)
        }
    }
}

/**
 * Declared on ColumnScope so the weight modifiers below can split the parent column's height.
 * After the app bar and button, the spare height is shared 1 : 25 : 1.5 : 1. With 570dp spare that
 * gives 20dp, 500dp, 30dp and 20dp.
 */
@Composable
private fun ColumnScope.ScaffoldContent(
    onBackPressed: () -> Unit,
    navigationIcon: @Composable () -> Unit,
    title: String,
    pinCode: MutableState<String>,
    buttonTitleRes: Int,
    onButtonClick: () -> Unit,
) {
    AppBar(
        onBackPressed = onBackPressed,
        navigationIcon = navigationIcon,
    )

    Spacer(modifier = Modifier.weight(1f))

    // Scrolling lets the title and keypad stay reachable when the weighted height is smaller than
    // their content, as in the large-font preview.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(25f)
            .verticalScroll(rememberScrollState()),
    ) {
        TextH1(
            text = title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        PinContent(pinCode = pinCode)
    }

    // The min heights keep gaps of at least 8dp and 12dp around the button even when weights leave
    // almost no room.
    Spacer(modifier = Modifier
        .weight(1.5f)
        .heightIn(min = 8.dp))

    BasicButton(
        textRes = buttonTitleRes,
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        onClick = onButtonClick,
    )

    Spacer(modifier = Modifier
        .weight(1f)
        .heightIn(min = 12.dp))
}

/**
 * Each call passes the middle digit first, so rows read 1 2 3, 4 5 6, 7 8 9 from left to right.
 * The last row has a blank left cell, 0 in the middle and the delete key on the right.
 */
@Composable
fun PinContent(pinCode: MutableState<String>) {
    Column {
        CircleIndicator(pinCode)

        // requiredHeightIn keeps every row at least 40dp tall even if the parent offers less, so
        // keys stay tappable.
        val modifier = Modifier
            .requiredHeightIn(min = 40.dp)

        PinRow(modifier, pinCode, "2", "1", "3")
        PinRow(modifier, pinCode, "5", "4", "6")
        PinRow(modifier, pinCode, "8", "7", "9")

        PinRow(modifier, pinCode, "0")
    }
}

/**
 * The row is split 1 : 3 : 3 : 3 : 1 across its width, giving three equal square keys between
 * spacers. For example, a 330dp row gives 30dp spacers and 90dp keys.
 */
@Composable
fun PinRow(modifier: Modifier = Modifier, pin: MutableState<String>, second: String, first: String? = null, third: String? = null) {
    Row(modifier = modifier) {
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .run {
                    // With no first digit the cell stays empty and has no click handler.
                    if (first.isNullOrEmpty()) {
                        this
                    } else {
                        clickable { createPinCode(pin, first) }
                    }
                }
                .aspectRatio(1f)
                .fillMaxHeight()
                .weight(3f),
            contentAlignment = Alignment.Center,
        ) {
            if (!first.isNullOrEmpty()) {
                TextH1(text = first)
            }
        }

        Box(
            modifier = Modifier.clickable {
                createPinCode(pin, second)
            }
                .aspectRatio(1f)
                .fillMaxHeight()
                .weight(3f),
            contentAlignment = Alignment.Center,
        ) {
            TextH1(text = second)
        }

        Box(
            modifier = Modifier
                .run {
                    // Without a third digit the key deletes the last entered one
                    if (third.isNullOrEmpty()) {
                        // Writes only when something can be removed, for example "123" becomes
                        // "12". An empty entry is left untouched.
                        clickable { if (pin.value.isNotEmpty()) pin.value = pin.value.dropLast(1) }
                    } else {
                        clickable { createPinCode(pin, third) }
                    }
                }
                .aspectRatio(1f)
                .fillMaxHeight()
                .weight(3f),
            contentAlignment = Alignment.Center,
        ) {
            if (third.isNullOrEmpty()) {
                DeleteIcon()
            } else {
                TextH1(text = third)
            }
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun CircleIndicator(pin: MutableState<String>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 34.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The length selects the dots: entered positions before the last use PreviousCircle, the
        // last entered uses LastEnteredCircle, and the rest use NextCircle. For example, length 2
        // gives Previous, LastEntered, Next, Next. Lengths outside 0..4 draw no dots, but
        // createPinCode keeps keypad input within 4.
        when (pin.value.length) {
            0 -> {
                NextCircle()
                NextCircle()
                NextCircle()
                NextCircle()
            }
            1 -> {
                LastEnteredCircle()
                NextCircle()
                NextCircle()
                NextCircle()
            }
            2 -> {
                PreviousCircle()
                LastEnteredCircle()
                NextCircle()
                NextCircle()
            }
            3 -> {
                PreviousCircle()
                PreviousCircle()
                LastEnteredCircle()
                NextCircle()
            }
            4 -> {
                PreviousCircle()
                PreviousCircle()
                PreviousCircle()
                LastEnteredCircle()
            }
        }
    }
}

/**
 * The three circle composables share a fixed 30dp box so the dots keep even spacing while their
 * sizes differ. This one draws a 12dp dot with a 3dp border. The caller's modifier goes on the
 * inner CircleView, not on the box.
 */
@Composable
fun LastEnteredCircle(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .width(30.dp)
            .height(30.dp),
    ) {
        CircleView(
            size = 12.dp,
            color = Primary40,
            modifier = modifier
                .border(3.dp, Primary40, CircleShape)
                .align(Alignment.Center),
        )
    }
}

/**
 * A small 6dp dot in the softer colour marks a position not yet filled.
 */
@Composable
fun NextCircle(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .width(30.dp)
            .height(30.dp),
    ) {
        CircleView(
            size = 6.dp,
            color = SoftGreen,
            modifier = modifier.align(Alignment.Center),
        )
    }
}

/**
 * A 6dp dot in the primary colour marks a filled position before the last one entered.
 */
@Composable
fun PreviousCircle(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .width(30.dp)
            .height(30.dp),
    ) {
        CircleView(
            size = 6.dp,
            color = Primary40,
            modifier = modifier.align(Alignment.Center),
        )
    }
}

/**
 * Taps after the fourth digit are ignored: "1234" plus "5" stays "1234". The key's label string is
 * appended as it is.
 */
private fun createPinCode(pin: MutableState<String>, pinNumber: String) {
    if (pin.value.length < pinCodeLength) {
        pin.value = pin.value + pinNumber
    }
}

/**
 * Both entries are cleared before the step switches back, so pinCode never points at a leftover
 * first entry.
 */
private fun returnToNewPin(
    pin: MutableState<String>,
    repeatPin: MutableState<String>,
    pinType: MutableState<PinType>,
) {
    pin.value = ""
    repeatPin.value = ""
    pinType.value = PinType.NEW_PIN
}

/**
 * Shows the confirmation step with all four digits entered, so the dots are in their final state.
 * The same State instance doubles as the loading state.
 */
@Preview
@Composable
fun PinPreview() {
    VszpTheme {
        PinScreenScaffold(
            scaffoldState = rememberScaffoldState(),
            windowInsetsPadding = WindowInsetsPadding.ALL,
            onBackPressed = { },
            navigationIcon = { BackIcon() },
            title = stringResource(PinType.REPEAT_PIN.title),
            pinCode = remember { mutableStateOf("1234") },
            buttonTitleRes = PinType.REPEAT_PIN.button,
            onButtonClick = { },
            error = null,
            onErrorCleared = { },
            loadingState = State(pinType = PinType.REPEAT_PIN),
        )
    }
}

/**
 * Same content at double font scale to check that the weighted, scrolling layout still fits.
 */
@Preview(
    "large text",
    fontScale = 2f,
)
@Composable
fun PinPreviewLarge() {
    VszpTheme {
        PinScreenScaffold(
            scaffoldState = rememberScaffoldState(),
            windowInsetsPadding = WindowInsetsPadding.ALL,
            onBackPressed = { },
            navigationIcon = { BackIcon() },
            title = stringResource(PinType.REPEAT_PIN.title),
            pinCode = remember { mutableStateOf("1234") },
            buttonTitleRes = PinType.REPEAT_PIN.button,
            onButtonClick = { },
            error = null,
            onErrorCleared = { },
            loadingState = State(pinType = PinType.REPEAT_PIN),
        )
    }
}
