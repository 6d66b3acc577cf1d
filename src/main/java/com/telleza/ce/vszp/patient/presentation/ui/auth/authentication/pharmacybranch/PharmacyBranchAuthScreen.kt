/*
 * Shows the pharmacy or branch authentication screen, with a tappable card that holds the
 * patient's barcode, name, birth number and remaining code validity, and a second card that opens
 * the list of places. PharmacyBranchAuthScreen collects effects from the optional flow and copies
 * the barcode and personal fields into remembered MutableState holders. A separate loop recomputes
 * the remaining time every second from those holders. The holders are passed down through
 * PharmacyBranchAuthContent to BarCodeCard, so updates made by either coroutine recompose the
 * card. Effects that are neither an auth question nor an error are forwarded unchanged to
 * onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AuthScreenData
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Barcode
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.NavigateRight
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PartBoldString
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.IconTitleScreen
import com.telleza.ce.vszp.patient.presentation.utils.TimeFormatter

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Owns all mutable UI state for the screen; child composables only read the MutableState holders
 * they receive.
 */
@Composable
fun PharmacyBranchAuthScreen(
    state: PharmacyBranchAuthContract.State,
    effectFlow: Flow<PharmacyBranchAuthContract.Effect>?,
    onEffect: (PharmacyBranchAuthContract.Effect) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Runs on every recomposition; prepareScreenData throws for any auth type other than Branch or
    // Pharmacy, so state.authType must be one of those two.
    val data = prepareScreenData(state.authType)
    // Set by an Error effect and reset to null through onErrorCleared, which IconTitleScreen
    // receives together with the current error.
    var error by remember { mutableStateOf<ErrorHolder?>(null) }
    // Starts empty, and BarCodeCard skips drawing the barcode image while this value is empty.
    val barCode = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    val surname = remember { mutableStateOf("") }
    val birthNumber = remember { mutableStateOf("") }
    val timeLeft = remember { mutableStateOf("") }
    // Holds the barcode expiry as epoch milliseconds; starting at the current time makes the first
    // countdown about zero until an AuthQuestion effect supplies a real value.
    val barcodeTime = remember { mutableStateOf(System.currentTimeMillis()) }

    // The constant key starts collection once when the screen enters composition and cancels it
    // when the screen leaves; a new effectFlow instance passed later is not picked up.
    LaunchedEffect("launch-listen-to-effects") {
        // A null flow collects nothing and the effect ends at once.
        effectFlow
            ?.onEach { effect ->
                when (effect) {
                    is PharmacyBranchAuthContract.Effect.AuthQuestion -> {
                        // Only BranchModel and NewPharmacyModel update the fields; any other model
                        // leaves the previous values shown.
                        when (val model = effect.data) {
                            is AuthenticateDeviceModel.BranchModel -> {
                                barCode.value = model.barCode
                                name.value = model.name
                                surname.value = model.surname
                                birthNumber.value = model.birthNumber
                            }
                            is AuthenticateDeviceModel.NewPharmacyModel -> {
                                // Nullable fields become empty strings, so a missing barcode hides
                                // the barcode image instead of failing.
                                barCode.value = model.barCode.orEmpty()
                                name.value = model.name.orEmpty()
                                surname.value = model.surname.orEmpty()
                                birthNumber.value = model.birthNumber.orEmpty()
                            }
                            else -> Unit
                        }
                        // A null barcodeTime keeps the previous expiry, so the countdown continues
                        // from the earlier value.
                        effect.barcodeTime?.let { barcodeTime.value = it }
                    }
                    is PharmacyBranchAuthContract.Effect.Error -> error = effect.error
                    else -> onEffect(effect)
                }
            }?.collect()
    }

    // Refreshes the remaining barcode validity every second
    LaunchedEffect(Unit) {
        // Runs until the LaunchedEffect is cancelled; delay is the suspension point where
        // cancellation takes effect.
        while (true) {
            // Remaining time is expiry minus now, e.g. an expiry 90,000 ms ahead yields 90000 for
            // TimeFormatter; after expiry the difference is negative.
            timeLeft.value = with(TimeFormatter) { (barcodeTime.value - System.currentTimeMillis()).formatTime() }
            delay(1000)
        }
    }

    // Title, icon and explanation all come from the resource ids that prepareScreenData chose for
    // the auth type.
    IconTitleScreen(
        title = stringResource(data.title),
        iconRes = data.icon,
        scaffoldState = scaffoldState,
        topBar = { AppBar(onBackPressed = NavigateBackAction(onEffect)) },
        content = {
            MarkdownFormattedText(
                text = stringResource(data.explanation),
                textAlign = TextAlign.Center,
                style = paragraph2
            )
        },
        footer = {
            PharmacyBranchAuthContent(
                data,
                barCode,
                name,
                surname,
                birthNumber,
                timeLeft,
                barcodeTime,
                modifier = Modifier.fillMaxWidth(),
                onDetailClicked = NavigateToBarcodeDetailAction(name, surname, barCode, barcodeTime, birthNumber, onEffect),
                onPlacesClicked = NavigateToBranchOrPharmacyListAction(data, onEffect)
            )
        },
        error = error,
        onErrorCleared = {
            error = null
        }
    )
}

/**
 * Stacks the barcode card above the places card and passes the state holders through unchanged.
 */
@Composable
fun PharmacyBranchAuthContent(
    data: AuthScreenData,
    barCode: MutableState<String>,
    name: MutableState<String>,
    surname: MutableState<String>,
    birthNumber: MutableState<String>,
    timeLeft: MutableState<String>,
    barcodeTime: MutableState<Long>,
    onDetailClicked: () -> Unit,
    onPlacesClicked: () -> Unit,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        BarCodeCard(
            barCode,
            name,
            surname,
            birthNumber,
            timeLeft,
            barcodeTime,
            onDetailClicked
        )
        Spacer8()
        // The hint string resource becomes the title of the places card.
        ListOfPlacesCard(data.hint, onPlacesClicked)
    }
}


@Composable
fun BarCodeCard(
    barCode: MutableState<String>,
    name: MutableState<String>,
    surname: MutableState<String>,
    birthNumber: MutableState<String>,
    timeLeft: MutableState<String>,
    barcodeTime: MutableState<Long>,
    onDetailClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both the whole card and the arrow button below call onDetailClicked, so a tap anywhere on
    // the card opens the detail.
    val clickableModifier = modifier
        .fillMaxWidth()
        .clickable(
            onClick = onDetailClicked
        )
    Card(
        modifier = clickableModifier,
        shape = cardShape,
        elevation = 5.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 16.dp, bottom = 20.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                ) {
                    Row {
                        TextH3(name.value)
                        Spacer4()
                        TextH3(surname.value)
                    }
                    // The validity line appears only for a positive expiry; with the default of
                    // the current time, it is shown from the first frame.
                    if (barcodeTime.value > 0) {
                        val text = stringResource(R.string.auth_pharmacy_branch_code_validity, timeLeft.value)
                        // The formatted time is inserted into the string by the resource
                        // formatter, so it is found; the first occurrence marks where the bold
                        // span starts.
                        val start = text.indexOf(timeLeft.value)
                        // End is start plus length, e.g. in the text "Valid 01:30" the time starts
                        // at 6 and the span ends at 11; an empty time gives an empty span.
                        val end = text.indexOf(timeLeft.value) + timeLeft.value.length
                        Text(
                            text = with(AnnotatedString.Builder(text)) {
                                this.addStyle(
                                    SpanStyle(fontWeight = FontWeight.SemiBold),
                                    start, end
                                )
                                toAnnotatedString()
                            },
                            style = paragraph2
                        )
                    }
                    TextParagraph2(stringResource(R.string.auth_pharmacy_branch_birthnumber, birthNumber.value))
                }
                // The weighted spacer takes the free width, which pushes the arrow button to the
                // trailing edge.
                Spacer(modifier = Modifier.weight(1f))
                IconButton(onClick = onDetailClicked) { NavigateRight() }
            }
            Spacer24()
            Spacer4()
            // An empty barcode skips the image, but the text line below is still laid out, empty.
            if (barCode.value.isNotEmpty()) {
                Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    // Parentheses are stripped only for encoding, e.g. "(01)123" is drawn from
                    // "01123", while the caption below keeps the raw value.
                    Barcode(
                        text = barCode.value.replace("(", "").replace(")", ""),
                        modifier = modifier.padding(horizontal = 8.dp),
                        barcodeHeightInDp = 76.dp
                    )
                }
            }
            Spacer4()
            // Shows the full barcode text with its last 11 characters bold; takeLast returns the
            // whole string when it is shorter, so a short code is entirely bold.
            PartBoldString(
                text = barCode.value,
                boldText = barCode.value.takeLast(11),
                textStyle = paragraph3,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun ListOfPlacesCard(
    listTitle: Int,
    onPlacesClicked: () -> Unit
) {
    // The card stays fixed in size; the clickable area and padding are placed on the inner row.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = cardShape,
        elevation = 5.dp
    ) {
        // The row is clipped to the card shape before clickable so the ripple stays inside the
        // rounded card, and padding comes after clickable so the padded area also responds to
        // taps.
        Row(
            modifier = Modifier
                .clip(cardShape)
                .clickable(onClick = onPlacesClicked)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicIcon(R.drawable.ic_home_white_14, Modifier.size(18.dp), tint = MaterialTheme.colors.primaryVariant)
            TextH3(
                stringResource(listTitle),
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .align(Alignment.CenterVertically)
            )
            Spacer(modifier = Modifier.weight(1f))
            NavigateRight()
        }
    }
}

/**
 * Maps the auth type to the icon, title, explanation and hint resources; in the Pharmacy case, the
 * data stores AuthType.Lekaren, not the incoming value.
 */
private fun prepareScreenData(authType: AuthType): AuthScreenData {
    return when (authType) {
        AuthType.Branch -> AuthScreenData(
            authType = AuthType.Branch,
            icon = R.drawable.ic_branch_gradient_80,
            title = R.string.auth_branch_title,
            explanation = R.string.auth_branch_explenation,
            hint = R.string.auth_branch_hint
        )
        AuthType.Pharmacy -> AuthScreenData(
            authType = AuthType.Lekaren,
            icon = R.drawable.ic_pharmacy_gradient_80,
            title = R.string.auth_pharmacy_title,
            explanation = R.string.auth_pharmacy_explenation,
            hint = R.string.auth_pharmacy_hint
        )
        else -> {
            // Any auth type other than Branch or Pharmacy stops composition with this exception.
            throw IllegalStateException("Invalid auth type: $authType")
        }
    }
}

/**
 * Preview with the Pharmacy data, empty strings and the current time, so the validity line is
 * shown and the barcode image is hidden.
 */
@Preview
@Composable
fun PharmacyBranchAuthPreview() {
    VszpTheme {
        PharmacyBranchAuthContent(
            prepareScreenData(AuthType.Pharmacy),
            remember { mutableStateOf("") },
            remember { mutableStateOf("") },
            remember { mutableStateOf("") },
            remember { mutableStateOf("") },
            remember { mutableStateOf("") },
            remember { mutableStateOf(System.currentTimeMillis()) },
            onDetailClicked = {},
            onPlacesClicked = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}
