/*
 * Shows a Compose screen where the user either picks one of the saved addresses or types a new one
 * into four fields (city, street, number, zip), then hands the result to openConfirmDialog.
 * AddressPickerScreen remembers the four field states and an addAddress flag. The flag, together
 * with whether state.addressList is empty, decides whether AddressList or the AddAddress form is
 * drawn. The edit link in AddressSection copies a saved address into those same field states and
 * raises the flag, so the form opens prefilled. Both the footer button and the zip field's Done
 * action run validateForm, which either focuses the first invalid field or passes an
 * AddressPickerState to openConfirmDialog.
 */
package com.telleza.ce.vszp.patient.presentation.ui.addressPicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.domain.model.AddressType
import com.telleza.ce.vszp.patient.domain.model.BloodDonorAddressModel
import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.model.AddressPickerState
import com.telleza.ce.vszp.patient.presentation.theme.Label1
import com.telleza.ce.vszp.patient.presentation.theme.MediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.Neutral50
import com.telleza.ce.vszp.patient.presentation.theme.NeutralVariant99
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.MainTwoLinesCard
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.OneLineCardIconStart
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.NumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Entry composable that holds the field states and the list/form switch, and forwards every
 * effect, navigation and event through the callbacks it is given.
 */
@Composable
fun AddressPickerScreen(
    state: AddressPickerContract.State,
    effectFlow: Flow<AddressPickerContract.Effect>?,
    onNavigation: (target: Phase2Screen) -> Unit,
    onEventSent: (event: AddressPickerContract.Event) -> Unit,
    onEffect: (effect: AddressPickerContract.Effect) -> Unit,
    openConfirmDialog: (AddressPickerState) -> Unit,
    onSuggestionDialog: (AddressPickerFragment.SuggestionsData) -> Unit = {},
    keyboardController: SoftwareKeyboardController?,
) {

    // Passed to EmptyScreen as its error; the error button handler clears it back to null and
    // sends Refresh, so the screen reloads.
    val error = remember { mutableStateOf<ErrorHolder?>(null) }
    // Composition-bound scope; every call to requestFocusWithError in this file runs inside a
    // launch on it, so focus changes happen off the click handler.
    val coroutineScope = rememberCoroutineScope()
    val scope = rememberCoroutineScope()
    // Remembered so the same snackbar host survives recomposition; EmptyScreen owns its display.
    val snackbarHostState = remember { SnackbarHostState() }
    val focusManager = LocalFocusManager.current

    // Each field state is remembered with its own FocusRequester and BringIntoViewRequester so
    // onNext and validateForm can move focus to it and scroll it into view. The same instances are
    // given to AddressList, for prefilling on edit, and to AddAddress, for input, so text survives
    // switching between the two views.
    var cityState = remember {
        PlainTextState(
            focusRequester = FocusRequester(),
            intoViewRequester = BringIntoViewRequester()
        )
    }

    var streetState = remember {
        PlainTextState(
            focusRequester = FocusRequester(),
            intoViewRequester = BringIntoViewRequester()
        )
    }

    var numberState = remember {
        PlainTextState(
            focusRequester = FocusRequester(),
            intoViewRequester = BringIntoViewRequester()
        )
    }

    // Zip uses NumberState instead of PlainTextState, matching the numeric keyboard its input
    // field requests.
    var zipState = remember {
        NumberState(
            focusRequester = FocusRequester(),
            intoViewRequester = BringIntoViewRequester(),

            )
    }

    // True forces the form to show even when saved addresses exist; the add-address card and the
    // edit link set it, and the toolbar back press clears it.
    var addAddress = remember {
        mutableStateOf(false)

    }


    // The constant key starts collection once when the screen enters composition and keeps it from
    // restarting on recomposition; with a null effectFlow the safe calls skip collection entirely.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                else -> {
                    onEffect(effect)
                }
            }
        }?.collect()
    }

    // The whole screen scrolls vertically, and state doubles as EmptyScreen's loadingState.
    EmptyScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        loadingState = state,
        innerPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        snackbarHostState = snackbarHostState,
        containerColor = NeutralVariant99,
        windowInsetsPadding = WindowInsetsPadding.STATUS_BAR,
        topBar = {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                TitleAppBar(
                    text = stringResource(id = R.string.blood_donor_addresses_toolbar_title),
                    onPress = {
                        // Leave the address form first, then leave the screen
                        if (addAddress.value) {
                            // Clearing the flag only returns to the list when addressList has
                            // entries; with an empty list the form stays visible, so a second back
                            // press is needed to navigate away.
                            addAddress.value = false
                        } else {
                            onNavigation(Phase2Screen.Back)
                        }
                    })
            }
        },
        error = error.value,
        onErrorButtonClick = {
            error.value = null
            onEventSent(AddressPickerContract.Event.Refresh)

        },
        footer = {

            if (state.addressList?.isEmpty() == true || addAddress.value) {
                // Shown when the list is empty or the flag is set. It passes a null addressType
                // because a typed address has no saved type yet, and it hides the keyboard before
                // validating.
                BasicButton(
                    textRes = R.string.general_next,
                    onClick = {
                        keyboardController?.hide()
                        validateForm(
                            coroutineScope = coroutineScope,
                            cityState = cityState,
                            streetState = streetState,
                            numberState = numberState,
                            zipState = zipState,
                            addressType = null,
                            openConfirmDialog = openConfirmDialog
                        )

                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        content = {
            state.addressList?.let {
                // A null addressList draws no content; a non-empty list draws the saved addresses
                // unless the flag asks for the form.
                if (it.isNotEmpty() && !addAddress.value) {
                    AddressList(
                        list = it,
                        addAddress = addAddress,
                        cityState = cityState,
                        streetState = streetState,
                        numberState = numberState,
                        zipState = zipState,
                        openConfirmDialog = openConfirmDialog,

                        )
                } else {
                    // The Done action on the last field runs the same validation as the footer
                    // button, so the keyboard and the button lead to the same result.
                    AddAddress(
                        coroutineScope = coroutineScope,
                        cityState = cityState,
                        streetState = streetState,
                        numberState = numberState,
                        zipState = zipState,
                        onSuggestionDialog = onSuggestionDialog,
                        onDoneAction = {
                            keyboardController?.hide()
                            validateForm(
                                coroutineScope = coroutineScope,
                                cityState = cityState,
                                streetState = streetState,
                                numberState = numberState,
                                zipState = zipState,
                                addressType = null,
                                openConfirmDialog = openConfirmDialog
                            )
                        }

                    )
                }

            }
        }
    )
}


/**
 * Lists the saved addresses under a title, with an optional card that opens the form for a new
 * address.
 */
@Composable
private fun AddressList(
    list: List<BloodDonorAddressModel>,
    addAddress: MutableState<Boolean>,
    cityState: TextFieldState,
    streetState: TextFieldState,
    numberState: TextFieldState,
    zipState: TextFieldState,
    openConfirmDialog: (AddressPickerState) -> Unit,


    ) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TextH1(text = stringResource(id = R.string.blood_donor_addresses_title))
        Spacer24()

        // The add card appears only when showAddAddressOption finds an available OTHER entry
        // without a city.
        if (showAddAddressOption(list)) {
            OneLineCardIconStart(startIcon = {
                Icon(painter = painterResource(id = R.drawable.ic_plus), contentDescription = null)
            },
                labelCard = stringResource(id = R.string.blood_donor_addresses_other_address),
                onCardClick = { addAddress.value = true })
            Spacer24()
        }

        // Entries without a city are skipped, so the empty OTHER entry that enables the add card
        // never gets a card of its own.
        list.forEach {
            it.city?.let { city ->
                AddressSection(
                    address = it,
                    addAddress = addAddress,
                    cityState = cityState,
                    streetState = streetState,
                    numberState = numberState,
                    zipState = zipState,
                    openConfirmDialog = openConfirmDialog
                )
                Spacer24()
            }
        }

    }
}

/**
 * Draws the four input fields, chained so that each field's next action focuses the following one
 * and the zip field finishes with onDoneAction.
 */
@Composable
private fun AddAddress(
    coroutineScope: CoroutineScope,
    cityState: TextFieldState,
    streetState: TextFieldState,
    numberState: TextFieldState,
    zipState: TextFieldState,
    onSuggestionDialog: (AddressPickerFragment.SuggestionsData) -> Unit = {},
    onDoneAction: () -> Unit,


    ) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TextH1(text = stringResource(id = R.string.blood_donor_addresses_other_address))
        Spacer32()

        // City is mandatory and opens the suggestion dialog for AddressFieldEnum.City without any
        // street or city context.
        InputField(
            label = R.string.blood_donor_addresses_city,
            state = cityState,
            modifier = Modifier.focusRequester(cityState.focusRequester),
            capitalization = KeyboardCapitalization.Sentences,
            isMandatory = true,
            autoCompleteSuggestion = true,
            onNext = {
                coroutineScope.launch {
                    // Moves focus to street through requestFocusWithError, launched on the shared
                    // scope.
                    streetState.requestFocusWithError()
                }
            },
            onSuggestion = {
                onSuggestionDialog(
                    AddressPickerFragment.SuggestionsData(
                        null,
                        false,
                        AddressFieldEnum.City
                    )
                )
            },
        )

        Spacer24()

        // Street is not marked mandatory. Its clear icon appears only while the text is non-empty,
        // and its suggestion request carries the current city text.
        InputField(
            label = R.string.blood_donor_addresses_street,
            state = streetState,
            modifier = Modifier.focusRequester(streetState.focusRequester),
            endIcon = if (streetState.text!="") R.drawable.ic_x_circle_dark_green_24 else null,
            capitalization = KeyboardCapitalization.Sentences,
            autoCompleteSuggestion = true,
            onSuggestion = {
                onSuggestionDialog(
                    AddressPickerFragment.SuggestionsData(
                        null,
                        true,
                        AddressFieldEnum.Street,
                        city = cityState.text,
                    )
                )
            },
            onNext = {
                coroutineScope.launch {
                    numberState.requestFocusWithError()
                }
            },
            onEndIconClick = {
                streetState.text = ""
            }
        )

        Spacer24()

        // House number is mandatory and offers no suggestions.
        InputField(
            label = R.string.blood_donor_addresses_number,
            state = numberState,
            modifier = Modifier.focusRequester(numberState.focusRequester),
            capitalization = KeyboardCapitalization.Sentences,
            isMandatory = true,
            onNext = {
                coroutineScope.launch {
                    zipState.requestFocusWithError()
                }
            }
        )

        Spacer24()

        // Zip is the last field: ImeAction.Done triggers onDoneAction instead of moving focus. Its
        // suggestion request sends the street as null when it is empty, and sends the city text as
        // it stands.
        InputField(
            label = R.string.blood_donor_addresses_zip,
            state = zipState,
            modifier = Modifier.focusRequester(zipState.focusRequester),
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
            isLast = true,
            isMandatory = true,
            onNext = onDoneAction,
            onSuggestion = {
                onSuggestionDialog(
                    AddressPickerFragment.SuggestionsData(
                        null,
                        false,
                        AddressFieldEnum.Zip,
                        if (streetState.text.isEmpty()) null else streetState.text,
                        cityState.text,
                        null
                    )
                )
            }
        )

        Spacer24()


    }
}

/**
 * Scans until the first entry that is OTHER, has a null city and is available, and returns true
 * there. An empty list returns false. For example, a list holding a PERMANENT entry and an
 * available OTHER entry without a city returns true on the second entry.
 */
private fun showAddAddressOption(list: List<BloodDonorAddressModel>): Boolean {
    list.forEach {
        if (it.addressType == AddressType.OTHER && it.city == null && it.isAvailable) {
            return true
        }
    }
    return false
}

/**
 * Header row with the type label, plus an edit link for OTHER addresses only, followed by the
 * tappable address card.
 */
@Composable
private fun AddressSection(
    address: BloodDonorAddressModel,
    addAddress: MutableState<Boolean>,
    cityState: TextFieldState,
    streetState: TextFieldState,
    numberState: TextFieldState,
    zipState: TextFieldState,
    openConfirmDialog: (AddressPickerState) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            TextH3(text = addressTypeLabel(address))
            Spacer(modifier = Modifier.weight(1f))
            if (address.addressType == AddressType.OTHER) {
                Text(
                    text = stringResource(R.string.blood_donor_addresses_edit_address),
                    style = Label1.copy(color = MediumGreen),
                    modifier = Modifier.clickable {
                        // Raises the flag and fills all four field states in the same click, so
                        // the form that replaces the list shows this address. Null parts become
                        // empty strings.
                        addAddress.value = true
                        cityState.text = address.city ?: ""
                        streetState.text = address.street ?: ""
                        numberState.text = address.number ?: ""
                        zipState.text = address.zip ?: ""


                    })
            }
        }
        Spacer12()
        AddressCard(address, openConfirmDialog)
    }
}

/**
 * Composable only because stringResource needs composition. The when has no else branch, so these
 * three cases cover every AddressType.
 */
@Composable
private fun addressTypeLabel(
    address: BloodDonorAddressModel,

    ): String =
    when (address.addressType) {
        AddressType.PERMANENT -> stringResource(R.string.blood_donor_addresses_permanent_address)
        AddressType.CORRESPONDENCE -> stringResource(R.string.blood_donor_addresses_correspondence_address)
        AddressType.OTHER -> stringResource(R.string.blood_donor_addresses_other_address)
    }

/**
 * Two-line card: street and number on top, city and zip below. Tapping it confirms this saved
 * address as it is.
 */
@Composable
private fun AddressCard(
    address: BloodDonorAddressModel,
    openConfirmDialog: (AddressPickerState) -> Unit
) {
    // The trailing space only appears when a street exists. Street "Main" with number "5" gives
    // "Main 5"; a null street with number "5" gives "5".
    val street = address.street?.plus(" ") ?: ""
    // Unlike validateForm, this keeps the saved address's type and leaves street nullable, while
    // city, number and zip fall back to empty strings.
    val addressData = AddressPickerState(
        address.city ?: "",
        address.street,
        address.number ?: "",
        address.zip ?: "",
        addressType = address.addressType
    )

    MainTwoLinesCard(
        labelCard = street + (address.number ?: ""),
        onCardClick = { openConfirmDialog(addressData) },
        distance = {
            TextParagraph2(
                text = "${address.city}, ${address.zip ?: ""}",
                style = Paragraph2.copy(color = Neutral50),
                singleLine = true
            )
        })
}

/**
 * Reads the current text of the four field states, checks them in order, and decides between
 * focusing an error and opening the confirm dialog.
 */
internal fun validateForm(
    coroutineScope: CoroutineScope,
    cityState: TextFieldState,
    streetState: TextFieldState,
    numberState: TextFieldState,
    zipState: TextFieldState,
    addressType: AddressType?,
    openConfirmDialog: (AddressPickerState) -> Unit,
) {
    // Built before validation from a snapshot of the texts, but it is used only if every field
    // passes.
    val data = AddressPickerState(
        cityState.text,
        streetState.text,
        numberState.text,
        zipState.text,
        addressType = addressType
    )

    // Focus the first invalid field; open the dialog only when all are valid
    listOf(
        cityState,
        streetState,
        numberState,
        zipState

    ).forEach {
        // Validity comes from each state's own isValid. If city passes and street fails, street
        // gets focus with its error, and number and zip are not checked.
        if (!it.isValid()) {
            coroutineScope.launch {
                it.requestFocusWithError()
            }
            // Because forEach is inline, this return leaves validateForm itself. Only one field is
            // focused and the dialog is skipped.
            return
        }
    }

    // Reached only when all four fields are valid, with addressType as the caller passed it (null
    // from both calls on this screen).
    openConfirmDialog(data)


}
