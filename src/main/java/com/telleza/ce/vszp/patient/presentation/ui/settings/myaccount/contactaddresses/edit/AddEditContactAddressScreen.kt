/*
 * Renders the form for adding a contact address or editing an existing one, and turns a completed
 * form into a create or update event. The composable keeps one PlainTextState per field. Each
 * state is paired with a focus requester and a bring-into-view requester, and its text is mirrored
 * into saveable state. On every recomposition, whether the later fields are enabled and whether
 * they are marked required is worked out from the country and city texts. A LaunchedEffect
 * collects the contract's effect flow and passes each effect, along with the field states and the
 * shared error holders, to ContactAddressEffectHandler. Pressing the button, or Done on the zip
 * keyboard, calls validateForm. It checks the fields in order and then the attachment, and only
 * then sends UpdateAddress when an existing address was given, or CreateAddress when only an
 * address type was.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AddressTypeState
import com.telleza.ce.vszp.patient.presentation.model.AddressTypesEnum
import com.telleza.ce.vszp.patient.presentation.model.ContactAddressState
import com.telleza.ce.vszp.patient.presentation.model.toModel
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.theme.warningRed
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.AttachmentItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
fun AddEditContactAddressScreen(
    state: AddEditContactAddressContract.State,
    contactAddressState: ContactAddressState?,
    addressTypeState: AddressTypeState?,
    effectFlow: Flow<AddEditContactAddressContract.Effect>?,
    onNavigation: (Phase2Screen) -> Unit,
    onDialog: (String) -> Unit = {},
    onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit = {},
    onAddAttachmentClicked: () -> Unit,
    onEvent: (event: AddEditContactAddressContract.Event) -> Unit,
    vszpId: Long,
    onSuccess: (Boolean) -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    // Error shown by EmptyScreen for the whole screen. It is handed to the effect handler as
    // MutableState so that handler can set it, and it is reset to null when EmptyScreen's refresh
    // callback fires.
    val errorHolder = remember { mutableStateOf<ErrorHolder?>(null) }
    // Country code for the address, starting empty. Only the effect handler receives it as
    // MutableState, so a code can arrive only through an effect. validateForm reads
    // countryCode.value at the moment of submission.
    val countryCode = remember { mutableStateOf("")}
    // Remembered so one host instance lives across recompositions. The same instance goes to
    // EmptyScreen for display and to the effect handler.
    val snackbarHostState = remember { SnackbarHostState() }
    // Cancelled when this composable leaves composition. It runs the focus-with-error requests
    // from validateForm and is also given to the effect handler.
    val coroutineScope = rememberCoroutineScope()
    // Error shown on the AttachmentItem. validateForm sets it when a required file is missing, and
    // it is also passed to the effect handler.
    val attachmentErrorHolder = remember { mutableStateOf<ErrorHolder?>(null) }
    // A second scope from the same kind of call, used only to move focus when the keyboard action
    // key is pressed in a field.
    val formCoroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Compared exactly and case-sensitively with the country text to decide which later fields are
    // required, when they can be edited and when clear icons appear. Any other spelling counts as
    // a different country.
    val sr = "SLOVENSKÁ REPUBLIKA"

    // rememberSaveable keeps this text across configuration changes, while the PlainTextState
    // below is only remembered. After recreation, the state is rebuilt with the saved text as its
    // starting text. In edit mode the seed comes from the existing address; in add mode it is an
    // empty string.
    val countryState = rememberSaveable {
        mutableStateOf(contactAddressState?.countryName ?: "")
    }
    val countryFocusRequester = remember {
        FocusRequester()
    }
    val countryBringIntoViewRequester = remember {
        BringIntoViewRequester()
    }
    // Built once while the screen stays in composition. Because remember has no keys, a later
    // change to contactAddressState does not reseed it.
    val countryTextState = remember {
        PlainTextState(
            focusRequester = countryFocusRequester,
            intoViewRequester = countryBringIntoViewRequester,
            startingText = countryState.value
        )
    }
    // Runs on every recomposition, copying the current field text into the saveable state so that
    // a restore brings back the latest text. Each field below repeats this copy-back.
    countryState.value = countryTextState.text

    val cityState = rememberSaveable {
        mutableStateOf(contactAddressState?.city ?: "")
    }
    val cityFocusRequester = remember {
        FocusRequester()
    }
    val cityBringIntoViewRequester = remember {
        BringIntoViewRequester()
    }
    // maxLength = 50 caps the city text; street and location use the same cap.
    val cityTextState = remember {
        PlainTextState(
            focusRequester = cityFocusRequester,
            intoViewRequester = cityBringIntoViewRequester,
            startingText = cityState.value,
            maxLength = 50
        )
    }
    cityState.value = cityTextState.text

    val streetState = rememberSaveable {
        mutableStateOf(contactAddressState?.street ?: "")
    }
    val streetFocusRequester = remember {
        FocusRequester()
    }
    val streetBringIntoViewRequester = remember {
        BringIntoViewRequester()
    }
    // The street state itself may be empty. The visible mandatory marker on the field depends on
    // the country instead.
    val streetTextState = remember {
        PlainTextState(
            focusRequester = streetFocusRequester,
            intoViewRequester = streetBringIntoViewRequester,
            canBeEmpty = true,
            startingText = streetState.value,
            maxLength = 50
        )
    }
    streetState.value = streetTextState.text

    val locationState = rememberSaveable {
        mutableStateOf(contactAddressState?.location ?: "")
    }
    val locationFocusRequester = remember {
        FocusRequester()
    }
    val locationBringIntoViewRequester = remember {
        BringIntoViewRequester()
    }
    // Like street, location is built with canBeEmpty = true, which the existing street comment
    // ties to a field allowed to stay empty.
    val locationTextState = remember {
        PlainTextState(
            focusRequester = locationFocusRequester,
            intoViewRequester = locationBringIntoViewRequester,
            canBeEmpty = true,
            startingText = locationState.value,
            maxLength = 50
        )
    }
    locationState.value = locationTextState.text

    val numberState = rememberSaveable {
        mutableStateOf(contactAddressState?.orientationNumber ?: "")
    }
    val numberFocusRequester = remember {
        FocusRequester()
    }
    val numberBringIntoViewRequester = remember {
        BringIntoViewRequester()
    }
    // The number field is capped at 20 characters.
    val numberTextState = remember {
        PlainTextState(
            focusRequester = numberFocusRequester,
            intoViewRequester = numberBringIntoViewRequester,
            startingText = numberState.value,
            maxLength = 20
        )
    }
    numberState.value = numberTextState.text

    val zipState = rememberSaveable {
        mutableStateOf(contactAddressState?.postalCode ?: "")
    }
    val zipFocusRequester = remember {
        FocusRequester()
    }
    val zipBringIntoViewRequester = remember {
        BringIntoViewRequester()
    }
    // The postal code is capped at 10 characters and is typed on the numeric keyboard set on its
    // InputField.
    val zipTextState = remember {
        PlainTextState(
            focusRequester = zipFocusRequester,
            intoViewRequester = zipBringIntoViewRequester,
            startingText = zipState.value,
            maxLength = 10
        )
    }
    zipState.value = zipTextState.text

    // The constant key starts the effect once, when the screen enters composition, and does not
    // restart it when effectFlow or the callbacks change, so the lambda keeps the values from the
    // first launch. Collection lasts until the screen leaves composition. With a null flow,
    // nothing is collected.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            handleEffect(
                effect = effect,
                context = context,
                attachmentErrorHolder = attachmentErrorHolder,
                coroutineScope = coroutineScope,
                snackbarHostState = snackbarHostState,
                countryState = countryTextState,
                focusManager = focusManager,
                cityState = cityTextState,
                locationState = locationTextState,
                streetState = streetTextState,
                zipState = zipTextState,
                onSuccess = onSuccess,
                errorHolder = errorHolder,
                countryCode = countryCode
            )
        } ?.collect()
    }

    // imePadding keeps the form above the keyboard, and verticalScroll lets the whole column
    // scroll. The contract state, the screen error and its refresh callback are passed further
    // down in this call.
    EmptyScreen(
        modifier = Modifier.imePadding().verticalScroll(rememberScrollState()),
        contentPaddingValues = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        topBar = {
            Box {
                // A non-null existing address means edit mode; without one, the add title is used.
                val titleIntRes = if (contactAddressState != null) {
                    R.string.edit_contact_addresses_toolbar_title_edit
                } else {
                    R.string.edit_contact_addresses_toolbar_title_add
                }
                TitleAppBar(
                    title = stringResource(id = titleIntRes),
                    onBackPressed = {
                        onBackClick(onNavigation)
                    }
                )
            }
        },
        backgroundColor = neutralVariant99,
        content = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Spacer12()
                // The existing address's type takes priority over the chosen type. When both are
                // null, getTitle gets null and returns 0.
                val addressTypeCode =
                    contactAddressState?.addressTypeCode ?: addressTypeState?.code
                val titleIntRes = getTitle(addressTypeCode)
                TextH1(text = stringResource(id = titleIntRes), textAlign = TextAlign.Start)
                Spacer32()
                // Country stays disabled until the contract state holds at least one country. A
                // tap goes through onCountryClick with the whole state. The keyboard action moves
                // on toward city through onCountryDone.
                InputField(
                    labelRes = R.string.edit_contact_addresses_country,
                    state = countryTextState,
                    singleLine = true,
                    onImeAction = {
                        onCountryDone(
                            formCoroutineScope = formCoroutineScope,
                            cityState = cityTextState
                        )
                    },
                    onClick = {
                        onCountryClick(
                            keyboardController,
                            onSuggestionDialog,
                            state
                        )
                    },
                    isEnabled = state.countries.isNotEmpty(),
                    isRequired = true,
                    modifier = Modifier.focusRequester(countryFocusRequester),
                    capitalization = KeyboardCapitalization.Sentences,
                )
                Spacer24()
                // City is enabled once any country text exists, and is required only when the
                // country equals sr. Example: empty country means disabled; country "AUSTRIA"
                // means enabled but not required; country sr means enabled and required.
                InputField(
                    labelRes = R.string.edit_contact_addresses_city,
                    state = cityTextState,
                    singleLine = true,
                    onImeAction = {
                        onCityDone(
                            formCoroutineScope = formCoroutineScope,
                            streetState = streetTextState
                        )
                    },
                    onClick = {
                        onCityClick(
                            sr,
                            countryTextState,
                            onSuggestionDialog
                        )
                    },
                    isEnabled = countryTextState.text.isNotEmpty(),
                    modifier = Modifier.focusRequester(cityFocusRequester),
                    isRequired = sr == countryTextState.text,
                    capitalization = KeyboardCapitalization.Sentences,
                )
                Spacer24()
                // Street, location, number and zip share one enable rule: city has text, or the
                // country is non-empty and differs from sr. Example: country sr with an empty city
                // means disabled; "AUSTRIA" with an empty city means enabled. Street is
                // multi-line, and its clear icon shows only for sr with a non-empty street.
                InputField(
                    labelRes = R.string.edit_contact_addresses_street,
                    state = streetTextState,
                    singleLine = false,
                    onImeAction = {
                        onStreetDone(
                            formCoroutineScope = formCoroutineScope,
                            locationState = locationTextState
                        )
                    },
                    onClick = {
                        onStreetClick(
                            sr,
                            countryTextState,
                            onSuggestionDialog,
                            cityTextState,
                            locationTextState
                        )
                    },
                    isEnabled = !cityTextState.text.isEmpty() || (!countryTextState.text.isEmpty() && sr != countryTextState.text),
                    modifier = Modifier.focusRequester(streetFocusRequester),
                    isRequired = sr == countryTextState.text,
                    capitalization = KeyboardCapitalization.Sentences,
                    trailingIcon = if (sr == countryTextState.text && streetTextState.text != "")  R.drawable.ic_x_circle_dark_green_24 else null,
                    onIconClicked = { onStreetClear(streetTextState) }
                )
                Spacer24()
                // Location follows the same rules as street. Its clear icon resets the field
                // through onLocationClear.
                InputField(
                    labelRes = R.string.edit_contact_addresses_location,
                    state = locationTextState,
                    singleLine = true,
                    onImeAction = {
                        onLocationDone(
                            formCoroutineScope = formCoroutineScope,
                            numberState = numberTextState
                        )
                    },
                    onClick = {
                        onLocationClick(
                            sr,
                            countryTextState,
                            onSuggestionDialog,
                            cityTextState,
                            streetTextState
                        )
                    },
                    isEnabled = !cityTextState.text.isEmpty() || (!countryTextState.text.isEmpty() && sr != countryTextState.text),
                    modifier = Modifier.focusRequester(locationFocusRequester),
                    isRequired = sr == countryTextState.text,
                    capitalization = KeyboardCapitalization.Sentences,
                    trailingIcon = if (sr == countryTextState.text && locationTextState.text != "")  R.drawable.ic_x_circle_dark_green_24 else null,
                    onIconClicked = { onLocationClear(locationTextState) }
                )
                Spacer24()
                // Number has no onClick or isRequired, so unlike its neighbours it opens no
                // suggestions and is never marked required. It uses the phone keyboard type.
                InputField(
                    labelRes = R.string.edit_contact_addresses_number,
                    state = numberTextState,
                    keyboardType = KeyboardType.Phone,
                    singleLine = true,
                    onImeAction = {
                        onNumberDone(
                            formCoroutineScope = formCoroutineScope,
                            zipState = zipTextState
                        )
                    },
                    isEnabled = !cityTextState.text.isEmpty() || (!countryTextState.text.isEmpty() && sr != countryTextState.text),
                    modifier = Modifier.focusRequester(numberFocusRequester),
                    capitalization = KeyboardCapitalization.Sentences,
                )
                Spacer24()
                // Done on the zip keyboard sets ImeAction.Done, hides the keyboard and runs the
                // same validateForm call as the button below, so both paths submit the same data.
                InputField(
                    labelRes = R.string.edit_contact_addresses_zip,
                    state = zipTextState,
                    keyboardType = KeyboardType.Number,
                    singleLine = true,
                    imeAction = ImeAction.Done,
                    onImeAction = {
                        keyboardController?.hide()
                        validateForm(
                            coroutineScope = coroutineScope,
                            countryState = countryTextState,
                            countryCode = countryCode.value,
                            cityState = cityTextState,
                            streetState = streetTextState,
                            locationState = locationTextState,
                            numberState = numberTextState,
                            zipState = zipTextState,
                            file = state.attachment,
                            contactAddressState = contactAddressState,
                            addressTypeState = addressTypeState,
                            onEventSent = onEvent,
                            vszpId = vszpId,
                            attachmentError = attachmentErrorHolder,
                            context = context
                        )
                    },
                    onClick = {
                        onZipClick(
                            sr,
                            countryTextState,
                            onSuggestionDialog,
                            cityTextState,
                            streetTextState,
                            locationTextState
                        )
                    },
                    isEnabled = !cityTextState.text.isEmpty() || (!countryTextState.text.isEmpty() && sr != countryTextState.text),
                    modifier = Modifier.focusRequester(zipFocusRequester),
                    isRequired = sr == countryTextState.text,
                    capitalization = KeyboardCapitalization.Sentences,
                )
                // The documents section appears when the existing address has the permanent code
                // or the chosen type marks attachments as mandatory. validateForm also asks for a
                // file when the chosen type itself has the permanent code.
                if (contactAddressState?.addressTypeCode == AddressTypesEnum.Permanent.code
                    || addressTypeState?.isAttachmentMandatory == true
                ) {
                    Spacer32()
                    TextH3(
                        text = stringResource(id = R.string.edit_contact_addresses_documents),
                        fontSize = 25.sp
                    )
                    Spacer12()
                    // Clicking the item shows the current file and sends a removal through
                    // onAttachmentClick; adding goes through onAddAttachmentClicked. The unnamed
                    // false is positional among named arguments, which Kotlin accepts only when it
                    // sits in its declared position.
                    AttachmentItem(
                        item = state.attachment?.file,
                        error = attachmentErrorHolder.value,
                        onClick = {
                            onAttachmentClick(onEvent)
                        },
                        onAddAttachmentClicked = onAddAttachmentClicked,
                        false,
                        labelIntRes = R.string.edit_addresses_attachment_label
                    )
                }
                // Deletion is offered only in edit mode. The row's click passes the existing
                // address to onDeleteClick, which builds a dialog action.
                if (contactAddressState != null) {
                    Spacer24()
                    Row(
                        modifier = Modifier.clickable {
                            onDeleteClick(
                                onDialog,
                                contactAddressState
                            )
                        },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        BasicIcon(
                            resId = R.drawable.ic_trash_red_24
                        )
                        Spacer8()
                        // The label comes from the type's deleteLabel. An unknown code falls back
                        // to resource id 0, and a null type code shows an empty string without
                        // calling stringResource.
                        Text(
                            text = contactAddressState.addressTypeCode
                                ?.let { stringResource(id = AddressTypesEnum.get(it)?.deleteLabel ?: 0) }
                                ?: "",
                            color = warningRed
                        )
                    }
                }
                Spacer24()
                // Submitting hides the keyboard first. Validation then does one of four things:
                // focuses an invalid field, sets the attachment error, sends one event, or does
                // nothing when neither address state is present.
                BasicButton(
                    textRes = R.string.edit_contact_addresses_btn,
                    onClick = {
                        keyboardController?.hide()
                        validateForm(
                            coroutineScope = coroutineScope,
                            countryState = countryTextState,
                            countryCode = countryCode.value,
                            cityState = cityTextState,
                            streetState = streetTextState,
                            locationState = locationTextState,
                            numberState = numberTextState,
                            zipState = zipTextState,
                            file = state.attachment,
                            contactAddressState = contactAddressState,
                            addressTypeState = addressTypeState,
                            onEventSent = onEvent,
                            vszpId = vszpId,
                            attachmentError = attachmentErrorHolder,
                            context = context
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                )

            }
        },
        state = state,
        error = errorHolder.value,
        onErrorRefresh = {
            errorHolder.value = null
        },
        snackbarHostState = snackbarHostState,
    )
}

/**
 * Maps the permanent, temporary, another-temporary and mail codes to their title resources by
 * plain equality. Any other code, including null, gives 0, which the caller passes on to
 * stringResource.
 */
@StringRes private fun getTitle(code: String?): Int {
    return if (code == AddressTypesEnum.Permanent.code) {
        AddressTypesEnum.Permanent.title
    } else if (code == AddressTypesEnum.Temporary.code) {
        AddressTypesEnum.Temporary.title
    } else if (code == AddressTypesEnum.AnotherTemporary.code) {
        AddressTypesEnum.AnotherTemporary.title
    } else if (code == AddressTypesEnum.Mail.code) {
        AddressTypesEnum.Mail.title
    } else {
        0
    }
}

/**
 * Checks the six text fields, then the attachment, and sends at most one event. It returns with no
 * event when a field fails, when a required file is missing, or when contactAddressState and
 * addressTypeState are both null.
 */
internal fun validateForm(
    coroutineScope: CoroutineScope,
    countryState: PlainTextState,
    countryCode: String,
    cityState: PlainTextState,
    streetState: PlainTextState,
    locationState: PlainTextState,
    numberState: PlainTextState,
    zipState: PlainTextState,
    file: AttachmentModel?,
    contactAddressState: ContactAddressState?,
    addressTypeState: AddressTypeState?,
    onEventSent: (event: AddEditContactAddressContract.Event) -> Unit,
    vszpId: Long,
    attachmentError: MutableState<ErrorHolder?>,
    context: Context
) {
    // List order sets the validation order and decides which field gets focus: country first, zip
    // last.
    val states = listOf(
        countryState,
        cityState,
        streetState,
        locationState,
        numberState,
        zipState,
    )
    // all stops at the first false. So only the first invalid field gets requestFocusWithError,
    // launched in the coroutine scope, and later fields are not checked. Example: if city and zip
    // are both invalid, only city is focused with its error, and zip shows its error on the next
    // submit.
    val isValid = states.all {
        if (!it.isValid()) {
            coroutineScope.launch {
                it.requestFocusWithError()
            }
            false
        } else true
    }
    // No attachment check and no event happen while any text field is invalid.
    if (!isValid) {
        return
    }
    // The attachment check runs only after every text field has passed. A file is required only
    // for the permanent type, whether it comes from the existing address or the chosen type, and
    // for any chosen type that marks attachments as mandatory.
    val isAttachmentValid = if (contactAddressState?.addressTypeCode == AddressTypesEnum.Permanent.code
        || addressTypeState?.code == AddressTypesEnum.Permanent.code
        || addressTypeState?.isAttachmentMandatory == true
    ) {
        // When the file is required, the only test is that an AttachmentModel is present.
        file != null
    } else {
        true
    }
    if (!isAttachmentValid) {
        // The message is resolved through the given context when the check fails. This function
        // sets the holder but does not reset it when the file is present.
        attachmentError.value = ErrorHolder(
            errorMessage = context.getString(R.string.error_missing_attachment)
        )
        return
    }
    // Edit mode wins: when both states are given, only UpdateAddress is sent.
    if (contactAddressState != null) {
        // Keeps the old address's type code and name. An empty countryCode falls back to the
        // stored code, and an empty location or street becomes null. Example: the user changes
        // only the city, so countryCode stays "" and the stored code is reused.
        val model = AddressModel(
            countryCode = countryCode.ifEmpty { contactAddressState.countryCode  },
            addressTypeCode = contactAddressState.addressTypeCode,
            addressTypeName = contactAddressState.addressTypeName,
            location = locationState.text.ifEmpty { null },
            countryName = countryState.text,
            city = cityState.text,
            orientationNumber = numberState.text,
            postalCode = zipState.text,
            street = streetState.text.ifEmpty { null }
        )
        // Sends the new model together with the old address converted by toModel and the
        // attachment, which is null when none was picked.
        onEventSent.invoke(
            AddEditContactAddressContract.Event.UpdateAddress(
                userVszpId = vszpId,
                attachment = file,
                newAddress = model,
                oldAddress = contactAddressState.toModel()
            )
        )
    } else if (addressTypeState != null) {
        // Create mode takes the type code and title from the chosen type. Texts, including an
        // empty location or street, are passed as they stand, and countryCode is sent even if it
        // is still empty.
        val model = AddressModel(
            countryCode = countryCode,
            addressTypeCode = addressTypeState.code,
            addressTypeName = addressTypeState.title,
            location = locationState.text,
            countryName = countryState.text,
            city = cityState.text,
            orientationNumber = numberState.text,
            postalCode = zipState.text,
            street = streetState.text
        )
        // Only the new model and the attachment are sent; there is no old address in this case.
        onEventSent.invoke(
            AddEditContactAddressContract.Event.CreateAddress(
                userVszpId = vszpId,
                attachment = file,
                newAddress = model
            )
        )
    }
}

// The screen's callbacks, each run by the action class that holds its behaviour.
private fun onCountryDone(formCoroutineScope: CoroutineScope, cityState: PlainTextState) =
    RequestCityFocus(formCoroutineScope, cityState)()

/**
 * Builds the action object and calls it at once with (); every callback below has this
 * build-and-invoke shape.
 */
private fun onCityDone(formCoroutineScope: CoroutineScope, streetState: PlainTextState) =
    FocusStreetAction(formCoroutineScope, streetState)()

private fun onStreetDone(formCoroutineScope: CoroutineScope, locationState: PlainTextState) =
    FocusLocationAction(formCoroutineScope, locationState)()

private fun onLocationDone(formCoroutineScope: CoroutineScope, numberState: PlainTextState) =
    RequestNumberFocus(formCoroutineScope, numberState)()

private fun onNumberDone(formCoroutineScope: CoroutineScope, zipState: PlainTextState) =
    RequestZipFocus(formCoroutineScope, zipState)()

/**
 * Gets the keyboard controller and the whole contract state, including its countries, along with
 * the suggestion callback.
 */
private fun onCountryClick(
    keyboardController: SoftwareKeyboardController?,
    onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit,
    state: AddEditContactAddressContract.State
) = CountrySuggestionAction(keyboardController, onSuggestionDialog, state)()

/**
 * Gets sr and the country state along with the suggestion callback.
 */
private fun onCityClick(
    sr: String,
    countryState: PlainTextState,
    onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit
) = CitySuggestionAction(sr, countryState, onSuggestionDialog)()

/**
 * Besides sr and country, it receives the city and location states.
 */
private fun onStreetClick(
    sr: String,
    countryState: PlainTextState,
    onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit,
    cityState: PlainTextState,
    locationState: PlainTextState
) = StreetSuggestionAction(sr, countryState, onSuggestionDialog, cityState, locationState)()

/**
 * Besides sr and country, it receives the city and street states.
 */
private fun onLocationClick(
    sr: String,
    countryState: PlainTextState,
    onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit,
    cityState: PlainTextState,
    streetState: PlainTextState
) = LocationSuggestionAction(sr, countryState, onSuggestionDialog, cityState, streetState)()

/**
 * Gets the city, street and location states in addition to sr and country, the widest set among
 * the suggestion callbacks.
 */
private fun onZipClick(
    sr: String,
    countryState: PlainTextState,
    onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit,
    cityState: PlainTextState,
    streetState: PlainTextState,
    locationState: PlainTextState
) = ZipSuggestionAction(sr, countryState, onSuggestionDialog, cityState, streetState, locationState)()

/**
 * Gets only the street state; the screen shows this clear icon only for sr with a non-empty
 * street.
 */
private fun onStreetClear(streetState: PlainTextState) = ClearStreetAction(streetState)()

/**
 * Gets only the location state and is reached through the location field's trailing icon.
 */
private fun onLocationClear(locationState: PlainTextState) = ClearLocation(locationState)()

/**
 * Gets only the event callback and is wired to a click on the shown attachment item.
 */
private fun onAttachmentClick(onEvent: (AddEditContactAddressContract.Event) -> Unit) =
    RemoveAttachmentAction(onEvent)()

/**
 * Gets the dialog callback and the existing address; it is reachable only in edit mode.
 */
private fun onDeleteClick(onDialog: (String) -> Unit, contactAddressState: ContactAddressState) =
    AddressTypeDialogAction(onDialog, contactAddressState)()

/**
 * Gets only the navigation callback and is wired to the app bar's back press.
 */
private fun onBackClick(onNavigation: (Phase2Screen) -> Unit) = NavigateBack(onNavigation)()

/**
 * Builds a new ContactAddressEffectHandler for each effect and calls it with that effect. The
 * arguments are positional, so their order must match the handler's constructor.
 */
private fun handleEffect(
    effect: AddEditContactAddressContract.Effect,
    context: Context,
    attachmentErrorHolder: MutableState<ErrorHolder?>,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    countryState: PlainTextState,
    focusManager: FocusManager,
    cityState: PlainTextState,
    locationState: PlainTextState,
    streetState: PlainTextState,
    zipState: PlainTextState,
    onSuccess: (Boolean) -> Unit,
    errorHolder: MutableState<ErrorHolder?>,
    countryCode: MutableState<String>
) = ContactAddressEffectHandler(
    context, attachmentErrorHolder, coroutineScope, snackbarHostState, countryState, focusManager,
    cityState, locationState, streetState, zipState, onSuccess, errorHolder, countryCode
)(effect)
