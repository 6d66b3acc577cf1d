/*
 * Renders a registration form for entering up to five identification numbers of other persons and
 * hands them to the caller as one event. The screen keeps five parallel slots: a field state, a
 * shown flag and a flag for a number the last registration attempt rejected, indexed the same way
 * in every helper below. validateForm gathers valid numbers from the relevant slots and sends
 * MinorIdentificationNumber or NothingToRegister. An UnsuccessfulRegistration effect then sets the
 * attempted flag and, through unsuccessfulIds, leaves only the rejected slots editable for the
 * next submit. The button's label and enabled state are recomputed from those same flags on each
 * recomposition.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)

package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AddAnotherPersonType
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithSteps
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.CloseIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.IdentificationNumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Step index shown in the stepped app bar, used only when the type supplies a total step count.
 */
private const val currentStep = 4

@Composable
fun AddAnotherPersonScreen(
    addAnotherPersonType: AddAnotherPersonType,
    state: AddOtherPersonContract.State,
    effectFlow: Flow<AddOtherPersonContract.Effect>?,
    onNavigation: (Screen) -> Unit,
    onEventSent: (event: AddOtherPersonContract.Event) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()

    // Holds the error from an Error effect until TitleScreen reports it cleared.
    val errorState = remember { mutableStateOf<ErrorHolder?>(null) }

    // Each slot gets its own FocusRequester, which its input field attaches through
    // focusRequester, plus a BringIntoViewRequester; remember keeps all five across
    // recompositions.
    val identificationNumberState1 =
        remember {
            val fr = FocusRequester()
            val bir = BringIntoViewRequester()
            IdentificationNumberState(fr, bir)
        }
    val identificationNumberState2 =
        remember {
            val fr = FocusRequester()
            val bir = BringIntoViewRequester()
            IdentificationNumberState(fr, bir)
        }
    val identificationNumberState3 =
        remember {
            val fr = FocusRequester()
            val bir = BringIntoViewRequester()
            IdentificationNumberState(fr, bir)
        }
    val identificationNumberState4 =
        remember {
            val fr = FocusRequester()
            val bir = BringIntoViewRequester()
            IdentificationNumberState(fr, bir)
        }
    val identificationNumberState5 =
        remember {
            val fr = FocusRequester()
            val bir = BringIntoViewRequester()
            IdentificationNumberState(fr, bir)
        }

    // Index i in this list, listOfChildren and listOfUnregisteredChildren refers to the same slot,
    // and the helpers index all three with the same number, so they must stay the same length.
    val identificationNumberStates = listOf(
        identificationNumberState1,
        identificationNumberState2,
        identificationNumberState3,
        identificationNumberState4,
        identificationNumberState5
    )

    // Counts the fields on screen. Add and remove clicks change it separately from the shown
    // flags, and it decides the first field's IME action and whether remove icons appear.
    val numberOfChildren = remember { mutableStateOf(1) }
    // Only the first slot starts visible.
    val shouldShownMinor1 = remember { mutableStateOf(true) }
    val shouldShownMinor2 = remember { mutableStateOf(false) }
    val shouldShownMinor3 = remember { mutableStateOf(false) }
    val shouldShownMinor4 = remember { mutableStateOf(false) }
    val shouldShownMinor5 = remember { mutableStateOf(false) }

    val listOfChildren = listOf(
        shouldShownMinor1,
        shouldShownMinor2,
        shouldShownMinor3,
        shouldShownMinor4,
        shouldShownMinor5
    )

    // Despite the names, a true flag marks a slot whose number the last attempt rejected, or a
    // slot hidden at that moment. All start false and only unsuccessfulIds sets them.
    val isRegistered1 = remember { mutableStateOf(false) }
    val isRegistered2 = remember { mutableStateOf(false) }
    val isRegistered3 = remember { mutableStateOf(false) }
    val isRegistered4 = remember { mutableStateOf(false) }
    val isRegistered5 = remember { mutableStateOf(false) }

    val listOfUnregisteredChildren = listOf(
        isRegistered1,
        isRegistered2,
        isRegistered3,
        isRegistered4,
        isRegistered5
    )

    // Becomes true on the first UnsuccessfulRegistration effect and is not reset here. From then
    // on validation, editing and removal follow the rejected flags.
    val continueClicked = remember { mutableStateOf(false) }

    // The constant key starts collection once when the screen enters composition, without
    // restarting on recomposition; a null flow, as in the preview, collects nothing.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                is AddOtherPersonContract.Effect.Navigate -> onNavigation(effect.screen)
                is AddOtherPersonContract.Effect.Error -> errorState.value = effect.error
                is AddOtherPersonContract.Effect.UnsuccessfulRegistration -> {
                    continueClicked.value = true
                    // Recomputes which slots stay editable from the ids the registration rejected.
                    listOfUnregisteredChildren.unsuccessfulIds(
                        identificationNumberStates,
                        effect.listOfUnsuccessfulIds,
                        listOfChildren
                    )
                }
            }
        }?.collect()
    }

    TitleScreen(
        addAnotherPersonType.titleRes,
        Modifier.verticalScroll(rememberScrollState()),
        scaffoldState = scaffoldState,
        topBar = {
            val allSteps = addAnotherPersonType.allSteps
            if (allSteps == null) {
                // Without a step count the plain bar is used; both bars send Screen.Back on back
                // press.
                AppBar(onBackPressed = { onNavigation(Screen.Back) }) { CloseIcon() }
            } else {
                AppBarWithSteps(
                    currentStep,
                    allSteps,
                    onBackPressed = { onNavigation(Screen.Back) }
                ) { CloseIcon() }
            }
        },
        content = {
            AddMinorContent(
                addAnotherPersonType,
                identificationNumberStates,
                {
                    // The same validation runs from the keyboard action of any field and from the
                    // footer button.
                    validateForm(
                        coroutineScope,
                        identificationNumberStates,
                        keyboardController,
                        onEventSent,
                        listOfChildren,
                        listOfUnregisteredChildren,
                        continueClicked
                    )
                },
                numberOfChildren,
                listOfChildren,
                listOfUnregisteredChildren,
                continueClicked
            )
        },
        footer = {
            BasicButton(
                textRes = addAnotherPersonType.getButtonText(canContinue(listOfChildren, listOfUnregisteredChildren, continueClicked)),
                onClick = {
                    validateForm(
                        coroutineScope,
                        identificationNumberStates,
                        keyboardController,
                        onEventSent,
                        listOfChildren,
                        listOfUnregisteredChildren,
                        continueClicked
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                isEnabled = buttonEnabled(identificationNumberStates, listOfChildren)
            )
        },
        state = state as LoadingState<AddOtherPersonContract.State>,
        error = errorState.value,
        onErrorCleared = { errorState.value = null }
    )
}

/**
 * Draws the explanation text and one numeric field per shown slot. For AddMinor, while fewer than
 * five slots are shown, it also draws a row that reveals the next hidden slot.
 */
@Composable
private fun AddMinorContent(
    type: AddAnotherPersonType,
    list: List<TextFieldState>,
    onImeAction: () -> Unit,
    numberOfChildren: MutableState<Int>,
    listOfChildren: List<MutableState<Boolean>>,
    listOfUnregisteredChildren: List<MutableState<Boolean>>,
    continueClicked: MutableState<Boolean>
) {
    TextParagraph2(stringResource(type.explanationText))
    Spacer32()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fields appear in slot order; hidden slots are skipped but keep their text and state.
        listOfChildren.forEachIndexed { index, it ->
            if (it.value) {
                // A remove click hides the slot and lowers the count, leaving its text in the
                // field state.
                InputField(
                    labelRes = type.fieldNameText,
                    state = list[index],
                    keyboardType = KeyboardType.Number,
                    modifier = Modifier.focusRequester(list[index].focusRequester),
                    imeAction = if (index == 0) {
                        // For the first field the action depends on the count: Done when it is 1,
                        // otherwise Next. Later fields get Next only if a shown slot follows them.
                        if (numberOfChildren.value == 1) ImeAction.Done else ImeAction.Next
                    } else listOfChildren.nextOrDoneButton(index),
                    singleLine = true,
                    onImeAction = onImeAction,
                    onIconClicked = {
                        numberOfChildren.value = numberOfChildren.value - 1
                        listOfChildren[index].value = false
                    },
                    // The first field can only be removed after a registration attempt
                    trailingIcon = if (index == 0) {
                        // Other slots show the remove icon when more than one field is counted,
                        // and after an attempt only if their number was rejected. Before an
                        // attempt every field is editable; afterwards only rejected slots are.
                        if (numberOfChildren.value > 1 && continueClicked.value && listOfUnregisteredChildren[index].value) R.drawable.ic_x_circle_dark_green_24 else null
                    } else if (numberOfChildren.value != 1 && (!continueClicked.value || listOfUnregisteredChildren[index].value)) R.drawable.ic_x_circle_dark_green_24 else null,
                    isEnabled = if (!continueClicked.value) !continueClicked.value else listOfUnregisteredChildren[index].value
                )
                Spacer16()
            }
        }
    }
    // Counts shown flags rather than numberOfChildren, so no more than five fields appear; only
    // the AddMinor type offers adding.
    if (listOfChildren.filter { it.value }.size < 5 && type is AddAnotherPersonType.AddMinor) {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Add child
                    numberOfChildren.value += 1
                    // Reveals the lowest-indexed hidden slot, so a slot removed earlier is reused
                    // before higher ones; for example shown flags T,F,T become T,T,T.
                    for (child in listOfChildren) {
                        if (!child.value) {
                            child.value = true
                            break
                        }
                    }
                }
        ) {
            BasicIcon(
                resId = R.drawable.ic_plus_dark_green_24
            )
            Spacer8()
            TextLabel3(id = R.string.registration_add_minor_child_add_field)
        }
        Spacer12()
    }
}

/**
 * Stops at the first invalid relevant field in slot order, launching requestFocusWithError in
 * coroutineScope and sending no event.
 */
internal fun validateForm(
    coroutineScope: CoroutineScope,
    identificationNumberStateList: List<TextFieldState>,
    keyboardController: SoftwareKeyboardController?,
    onEventSent: (event: AddOtherPersonContract.Event) -> Unit,
    listOfChildren: List<MutableState<Boolean>>,
    listOfUnregisteredChildren: List<MutableState<Boolean>>,
    registrationAttempted: MutableState<Boolean>
) {
    val listOfIds = mutableListOf<String>()
    // Before an attempt every shown slot is relevant. After one, only shown slots whose number was
    // rejected count, so accepted numbers are not sent again.
    if (!registrationAttempted.value) {
        listOfChildren.forEachIndexed { index, mutableState ->
            if (mutableState.value) {
                if (identificationNumberStateList[index].isValid()) {
                    listOfIds.add(identificationNumberStateList[index].text)
                } else {
                    coroutineScope.launch {
                        identificationNumberStateList[index].requestFocusWithError()
                    }
                    // Because forEachIndexed is inline, this return leaves validateForm itself,
                    // skipping the keyboard hide and the event.
                    return
                }
            }
        }
    } else {
        listOfChildren.forEachIndexed { index, mutableState ->
            if (mutableState.value && listOfUnregisteredChildren[index].value) {
                if (identificationNumberStateList[index].isValid()) {
                    listOfIds.add(identificationNumberStateList[index].text)
                } else {
                    coroutineScope.launch {
                        identificationNumberStateList[index].requestFocusWithError()
                    }
                    return
                }
            }
        }
    }

    keyboardController?.hide()
    // An empty list becomes NothingToRegister, for example after an attempt when no shown slot is
    // still rejected.
    val event = if (listOfIds.isNotEmpty()) AddOtherPersonContract.Event.MinorIdentificationNumber(
        listOfIds
    ) else AddOtherPersonContract.Event.NothingToRegister
    onEventSent(event)
}

/**
 * Slot 0 must hold a valid number whether shown or not; other slots matter only while shown. The
 * return inside the inline List builder leaves buttonEnabled at once with false, so all only runs
 * when every slot passed. For example, a shown invalid slot 1 disables the button even when slot 0
 * is valid.
 */
private fun buttonEnabled(listOfStates: List<IdentificationNumberState>, listOfChildren: List<MutableState<Boolean>>): Boolean =
    List(listOfStates.size) { index ->
        if (index == 0 && !listOfStates[index].isValid()) {
            return false
        } else if (!listOfStates[index].isValid() && listOfChildren[index].value) {
            return false
        }
        true
    }
        .all { it }

/**
 * Rebuilds the rejected flags from scratch: a slot becomes true when its text exactly equals a
 * returned id, or when it is not shown at that moment. For example, texts A,B with shown T,T,F,F,F
 * and rejected [B] give F,T,T,T,T. An empty rejected list leaves all flags false. The receiver
 * list itself is returned.
 */
internal fun List<MutableState<Boolean>>.unsuccessfulIds(
    identificationNumberStateList: List<TextFieldState>,
    unsuccessfulList: List<String>,
    listOfRequestedChildren: List<MutableState<Boolean>>
): List<MutableState<Boolean>> {
    this.forEach {
        it.value = false
    }

    unsuccessfulList.forEach { id ->
        identificationNumberStateList.forEachIndexed { index, identificationNumberState ->
            if (identificationNumberState.text == id || !listOfRequestedChildren[index].value) {
                this[index].value = true
            }
        }
    }
    return this
}

/**
 * Returns Next when any slot after order is shown, otherwise Done; for example shown T,T,F,T,F
 * gives Next for slot 1 and Done for slot 3.
 */
private fun List<MutableState<Boolean>>.nextOrDoneButton(order: Int): ImeAction {
    forEachIndexed { index, it ->
        if (index > order && it.value) {
            return ImeAction.Next
        }
    }
    return ImeAction.Done
}

/**
 * True only after an attempt, once no shown slot remains rejected, for example after the rejected
 * fields are removed. Before any attempt it is false. The result picks the button text through
 * getButtonText.
 */
private fun canContinue(
    listOfChildren: List<MutableState<Boolean>>,
    listOfUnregisteredChildren: List<MutableState<Boolean>>,
    continueClicked: MutableState<Boolean>
): Boolean {
    if (continueClicked.value) {
        listOfChildren.forEachIndexed { index, it ->
            if (it.value && listOfUnregisteredChildren[index].value) {
                return false
            }
        }
        return true
    } else {
        return false
    }
}

/**
 * Renders the AddMinor variant with a default State, no effect flow, no-op callbacks and no
 * keyboard controller.
 */
@Preview(
    showBackground = true
)
@Composable
fun AddMinorScreenPreview() {
    VszpTheme {
        AddAnotherPersonScreen(
            AddAnotherPersonType.AddMinor(),
            AddOtherPersonContract.State(),
            null,
            { },
            { },
            null
        )
    }
}
