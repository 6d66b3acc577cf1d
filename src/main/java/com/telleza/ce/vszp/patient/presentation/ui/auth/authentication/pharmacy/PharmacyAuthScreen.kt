/*
 * Renders a pharmacy authentication step in which the user types only the digits at certain
 * positions of an eight-position code and sends them as one answer string. PharmacyAuthScreen
 * collects the effect flow. An AuthQuestion effect wipes all eight fields, stores the requested
 * 1-based positions and turns on field rendering. ForgotPasswordCodeContent then draws editable
 * fields for the requested positions and "X" placeholders for the rest, chaining keyboard focus
 * between the requested ones. The Next button joins the requested fields' texts in slot order into
 * a SendAuthentication event. Error effects go to the title screen's error slot, and Navigate
 * effects are passed back through onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.SingleNumField
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.NumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.utils.extension.isValid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PharmacyAuthScreen(
    state: PharmacyAuthContract.State,
    effectFlow: Flow<PharmacyAuthContract.Effect>?,
    onEffect: (PharmacyAuthContract.Effect) -> Unit,
    onEventSent: (PharmacyAuthContract.Event) -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    // Holds the last error from an Error effect; TitleScreen shows it and clears it back to null
    // through onErrorCleared.
    val errorState: MutableState<ErrorHolder?> = remember { mutableStateOf(null) }
    val scope = rememberCoroutineScope()

    // Each of the eight positions gets its own focus requester, bring-into-view requester and
    // NumberState, remembered once so typed digits survive recomposition.
    val pharmacyCodeFirstFieldFocusRequester = remember { FocusRequester() }
    val pharmacyCodeFrameFirstBringIntoViewRequester = remember { BringIntoViewRequester() }
    val pharmacyCodeFirstFieldTextState = remember {
        NumberState(
            pharmacyCodeFirstFieldFocusRequester,
            pharmacyCodeFrameFirstBringIntoViewRequester,
        )
    }

    val pharmacyCodeSecondFieldFocusRequester = remember { FocusRequester() }
    val pharmacyCodeFrameSecondBringIntoViewRequester = remember { BringIntoViewRequester() }
    val pharmacyCodeSecondFieldTextState = remember {
        NumberState(
            pharmacyCodeSecondFieldFocusRequester,
            pharmacyCodeFrameSecondBringIntoViewRequester,
        )
    }

    val pharmacyCodeThirdFieldFocusRequester = remember { FocusRequester() }
    val pharmacyCodeFrameThirdBringIntoViewRequester = remember { BringIntoViewRequester() }
    val pharmacyCodeThirdFieldTextState = remember {
        NumberState(
            pharmacyCodeThirdFieldFocusRequester,
            pharmacyCodeFrameThirdBringIntoViewRequester,
        )
    }

    val pharmacyCodeFourthFieldFocusRequester = remember { FocusRequester() }
    val pharmacyCodeFrameFourthBringIntoViewRequester = remember { BringIntoViewRequester() }
    val pharmacyCodeFourthFieldTextState = remember {
        NumberState(
            pharmacyCodeFourthFieldFocusRequester,
            pharmacyCodeFrameFourthBringIntoViewRequester,
        )
    }

    val pharmacyCodeFifthFieldFocusRequester = remember { FocusRequester() }
    val pharmacyCodeFrameFifthBringIntoViewRequester = remember { BringIntoViewRequester() }
    val pharmacyCodeFifthFieldTextState = remember {
        NumberState(
            pharmacyCodeFifthFieldFocusRequester,
            pharmacyCodeFrameFifthBringIntoViewRequester,
        )
    }

    val pharmacyCodeSixthFieldFocusRequester = remember { FocusRequester() }
    val pharmacyCodeFrameSixthBringIntoViewRequester = remember { BringIntoViewRequester() }
    val pharmacyCodeSixthFieldTextState = remember {
        NumberState(
            pharmacyCodeSixthFieldFocusRequester,
            pharmacyCodeFrameSixthBringIntoViewRequester,
        )
    }

    val pharmacyCodeSeventhFieldFocusRequester = remember { FocusRequester() }
    val pharmacyCodeFrameSeventhBringIntoViewRequester = remember { BringIntoViewRequester() }
    val pharmacyCodeSeventhFieldTextState = remember {
        NumberState(
            pharmacyCodeSeventhFieldFocusRequester,
            pharmacyCodeFrameSeventhBringIntoViewRequester,
        )
    }

    val pharmacyCodeEighthFieldFocusRequester = remember { FocusRequester() }
    val pharmacyCodeFrameEighthBringIntoViewRequester = remember { BringIntoViewRequester() }
    val pharmacyCodeEighthFieldTextState = remember {
        NumberState(
            pharmacyCodeEighthFieldFocusRequester,
            pharmacyCodeFrameEighthBringIntoViewRequester,
        )
    }

    // 1-based positions requested by the latest AuthQuestion. It is a plain list rather than
    // snapshot state, so changing it does not recompose anything alone; the effect handler also
    // sets recreateKey in the same step.
    val emptyQuestionSlots: MutableList<Int> = remember { mutableListOf() }

    // The order must match positions 1 to 8, because a slot value p is read as listOfFieldStates[p
    // - 1] both here and in the content.
    val listOfFieldStates: MutableList<TextFieldState> = remember {
        mutableListOf(
            pharmacyCodeFirstFieldTextState,
            pharmacyCodeSecondFieldTextState,
            pharmacyCodeThirdFieldTextState,
            pharmacyCodeFourthFieldTextState,
            pharmacyCodeFifthFieldTextState,
            pharmacyCodeSixthFieldTextState,
            pharmacyCodeSeventhFieldTextState,
            pharmacyCodeEighthFieldTextState,
        )
    }

    // Stays false until the first AuthQuestion arrives, so the field row is empty before then.
    val recreateKey = remember { mutableStateOf(false) }

    // The constant key starts collection once and keeps it for the life of this composition; with
    // a null flow nothing is collected.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                is PharmacyAuthContract.Effect.Error -> {
                    errorState.value = effect.error
                }
                is PharmacyAuthContract.Effect.Navigate -> {
                    onEffect(effect)
                }
                is PharmacyAuthContract.Effect.AuthQuestion -> {
                    // Clears every field, including "X" placeholders and digits from an earlier
                    // question, before the new slots are set.
                    listOfFieldStates.onEach {
                        it.text = ""
                    }
                    recreateKey.value = true
                    emptyQuestionSlots.clear()
                    // A null question leaves the slot list empty, so no explanation text is shown
                    // and every position becomes a placeholder.
                    effect.data.question?.onEach {
                        emptyQuestionSlots.add(it)
                    }
                }
                else -> {}
            }
        }?.collect()
    }

    TitleScreen(
        titleRes = R.string.auth_pharmacy_id_card_title,
        modifier = Modifier.verticalScroll(state = rememberScrollState()),
        onErrorCleared = remember(errorState) {
            { errorState.value = null }
        },
        topBar = {
            AppBar(
                onBackPressed = remember(onEffect) {{ onEffect(PharmacyAuthContract.Effect.Navigate(Screen.Back)) }}
            )
        },
        content = {
            ForgotPasswordCodeContent(
                coroutineScope = scope,
                questionSlots = emptyQuestionSlots,
                listOfFieldStates = listOfFieldStates,
                recreateFields = recreateKey,
                keyboardController = keyboardController,
            )
        },
        footer = {
            BasicButton(
                textRes = R.string.general_next,
                onClick = {
                    keyboardController?.hide()
                    var answer = ""
                    emptyQuestionSlots.onEach {
                        // Builds the answer in the order of the slot list, not the field order.
                        // For example, slots [2, 5, 7] join the texts of states 1, 4 and 6.
                        answer += listOfFieldStates[it - 1].text
                    }
                    onEventSent(
                        PharmacyAuthContract.Event.SendAuthentication(answer)
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                isEnabled = listOf(
                    pharmacyCodeFirstFieldTextState,
                    pharmacyCodeSecondFieldTextState,
                    pharmacyCodeThirdFieldTextState,
                    pharmacyCodeFourthFieldTextState,
                    pharmacyCodeFifthFieldTextState,
                    pharmacyCodeSixthFieldTextState,
                    pharmacyCodeSeventhFieldTextState,
                    pharmacyCodeEighthFieldTextState,
                ).isValid()
            )
        },
        state = state,
        error = errorState.value
    )
}

/**
 * Shows the explanation of which positions to enter when any are requested, then a horizontally
 * scrollable row of eight single-digit fields once recreateFields is true.
 */
@Composable
fun ForgotPasswordCodeContent(
    coroutineScope: CoroutineScope,
    questionSlots: List<Int>,
    listOfFieldStates: List<TextFieldState>,
    recreateFields: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
) {
    val focusManager = LocalFocusManager.current

    if (questionSlots.isNotEmpty()) {
        // For slots [2, 5, 7] this yields ("2, 5", "7"), which fill the two placeholders of the
        // explanation string.
        val explanation = prepareExplanationString(questionSlots)
        MarkdownFormattedText(
            text = stringResource(
                id = R.string.auth_pharmacy_id_card_explenation,
                explanation.first,
                explanation.second,
            ),
            style = paragraph2,
        )
    }
    Spacer32()

    // Rebuilt on every composition. It gets exactly one entry per position, appended before it is
    // read, so orderList[index] lines up with index. The entry is the 1-based rank among requested
    // positions, or 0 for a placeholder.
    val orderList: MutableList<Int?> = mutableListOf()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        if (recreateFields.value) {
            var currentQuestion = 0
            // index + 1 is the 1-based position compared against the slot values.
            repeat(8) { index ->
                if (questionSlots.contains(index + 1)) {
                    currentQuestion += 1
                    orderList.add(currentQuestion)
                    // Rank below the slot count means another requested field follows, so the key
                    // shows Next; the last requested field shows Done. With [2, 5, 7], positions 2
                    // and 5 get Next and position 7 gets Done.
                    SingleNumField(
                        state = listOfFieldStates[index],
                        modifier = Modifier.focusRequester(listOfFieldStates[index].focusRequester),
                        imeAction = if (orderList[index]!! < questionSlots.size) ImeAction.Next else ImeAction.Done,
                        setBackground = listOfFieldStates[index].text.isEmpty(),
                        onImeAction = {
                            if (orderList[index]!! < questionSlots.size) {
                                coroutineScope.launch {
                                    // Because the rank is 1-based and questionSlots is 0-based,
                                    // questionSlots[rank] is the next requested position, and
                                    // minus 1 turns it into a state index. From position 2 (rank
                                    // 1) this reaches questionSlots[1] = 5, which is state 4.
                                    listOfFieldStates[questionSlots[orderList[index]!!] - 1].requestFocus()
                                }
                            } else {
                                // On the last requested field, Done hides the keyboard and drops
                                // focus instead of moving on.
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            }
                        },
                    )
                } else {
                    // Positions that are not asked for get a placeholder character.
                    orderList.add(0)
                    // Written during composition and on every pass, so unrequested positions keep
                    // the placeholder until the next AuthQuestion clears them.
                    listOfFieldStates[index].text = "X"
                    SingleNumField(
                        state = listOfFieldStates[index],
                        modifier = Modifier.focusRequester(listOfFieldStates[index].focusRequester),
                    )
                }
                // Spacing follows every field, including the last one.
                Spacer4()
            }
        }
    }
}

/**
 * Splits the slots into a comma-joined leading part and the last slot. The first element is read
 * directly, so an empty list would throw; the only caller checks isNotEmpty first. A single slot
 * [4] gives ("4", "4"), and [3, 6] gives ("3", "6").
 */
fun prepareExplanationString(questionSlots: List<Int>): Pair<String, String> {
    var step1 = questionSlots[0].toString()
    val step2 = questionSlots.takeLast(1)[0].toString()
    // dropLast(1).drop(1) leaves only the middle elements, each appended after the first with a
    // comma. For [1, 3, 5, 8] the leading part becomes "1, 3, 5".
    questionSlots.dropLast(1).drop(1).onEach {
        step1 += ", $it"
    }
    return Pair(step1, step2)
}
