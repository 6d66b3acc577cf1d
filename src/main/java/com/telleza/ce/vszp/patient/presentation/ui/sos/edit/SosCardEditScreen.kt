/*
 * Renders the screen for editing an SOS card, with medical detail fields, a blood type dropdown
 * and one emergency contact, and reports user actions back through events and effects.
 * SosCardEditScreen owns a remembered map of form fields keyed by field enum. The six CreateState
 * calls are handed that map before the content composables read it with non-null assertions, so
 * every key must be present by then. The blood type is held in its own remembered state, and
 * toUiModel later combines it with the map's texts. Effects from the flow are handled together
 * with the map, the blood type state and a snackbar host, so effect handling can reach what the
 * user has typed.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditContactUiModel
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditFieldEnum
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditInitValues
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditUiModel
import com.telleza.ce.vszp.patient.presentation.model.SosFormField
import com.telleza.ce.vszp.patient.presentation.model.focusNext
import com.telleza.ce.vszp.patient.presentation.theme.MediumGreen
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.DropdownMenuBox
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.sos.CreateState
import com.telleza.ce.vszp.patient.presentation.ui.sos.SosCardName
import com.telleza.ce.vszp.patient.presentation.ui.sos.SosFormTextField
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditContract.State
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditContract.State.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun SosCardEditScreen(
    state: State,
    flow: Flow<Effect>?,
    onEffect: (Effect) -> Unit,
    onEventSent: (Event) -> Unit,
) {
    // This scope belongs to the composition; it runs focus requests and is shared with the effect
    // handler and the field focus chain.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so field states survive recomposition; it is a plain map, not snapshot state, so
    // writing into it does not by itself cause recomposition.
    val statesMap = remember {
        mutableMapOf<SosCardEditFieldEnum, SosFormField>()
    }
    val snackbarHostState = remember { SnackbarHostState() }
    // The label lets the missing-field case return early; the bottom button and the last field's
    // done action share this same lambda.
    val onContinue: () -> Unit = onContinue@{
        if (state is DataState) {
            // Without a phone entry the action only logs and sends nothing.
            val phoneState = statesMap[SosCardEditFieldEnum.CONTACT_PHONE] ?: run {
                Timber.e("Phone field not found in states.")
                return@onContinue
            }
            val textFieldState = phoneState.textField.textFieldState
            // Only the phone field is checked here; if it is invalid, focus and error display are
            // requested inside a coroutine and no event is sent.
            if (!textFieldState.isValid()) {
                coroutineScope.launch {
                    textFieldState.requestFocusWithError()
                }
            } else {
                onEventSent(Event.OnContinue)
            }
        } else Timber.e("onContinue called without data state.")
    }
    // Kept as a State holder rather than only a delegated var, so the same holder can be passed to
    // the effect handler and changed from there.
    val selectedBloodTypeState = remember { mutableStateOf("") }
    var selectedBloodType by selectedBloodTypeState
    // Keyed on state, so each new state instance resets the selection to the model's blood type
    // and replaces any choice made in the dropdown.
    LaunchedEffect(state) {
        if (state is DataState) selectedBloodType = state.model.detail.bloodType
    }
    // The constant key starts collection once and keeps it across recompositions; with a null flow
    // nothing is collected.
    LaunchedEffect("launch-listen-to-effects") {
        flow?.onEach { effect ->
            handleSosCardEditEffect(effect, onEffect, statesMap, coroutineScope, snackbarHostState, onEventSent, selectedBloodTypeState)
        }?.collect()
    }
    // The whole state is passed as loadingState, while body and bottom content are drawn only for
    // DataState.
    EmptyScreen(
        paddingValues = PaddingValues(16.dp, 0.dp),
        toolbarContent = {
            TitleAppBar(stringResource(R.string.sos_card_edit_toolbar_title),
                { onEffect(Effect.Navigate(Phase2Screen.Back)) })
        },
        bodyContent = {
            if (state is DataState) {
                // These calls run before SosEditScreenContent in the same composition, because the
                // content reads each of the six keys with a non-null assertion.
                CreateState(
                    state.model.detail.diseases,
                    SosCardEditFieldEnum.CARD_DISEASE,
                    SosCardEditInitValues.CARD_DISEASE,
                    statesMap,
                )
                CreateState(
                    state.model.detail.allergies,
                    SosCardEditFieldEnum.CARD_ALLERGY,
                    SosCardEditInitValues.CARD_ALLERGY,
                    statesMap,
                )
                CreateState(
                    state.model.detail.drugs,
                    SosCardEditFieldEnum.CARD_DRUGS,
                    SosCardEditInitValues.CARD_DRUGS,
                    statesMap,
                )
                CreateState(
                    state.model.detail.notes,
                    SosCardEditFieldEnum.CARD_NOTES,
                    SosCardEditInitValues.CARD_NOTES,
                    statesMap,
                )
                CreateState(
                    state.model.contact.name,
                    SosCardEditFieldEnum.CONTACT_NAME,
                    SosCardEditInitValues.CONTACT_NAME,
                    statesMap,
                )
                CreateState(
                    state.model.contact.phone,
                    SosCardEditFieldEnum.CONTACT_PHONE,
                    SosCardEditInitValues.CONTACT_PHONE,
                    statesMap,
                )
                // The display name is first and last name joined by one space.
                SosEditScreenContent(
                    "${state.user.firstName} ${state.user.lastName}",
                    statesMap,
                    onContinue,
                    { onEventSent(Event.ImportFromContacts) },
                    coroutineScope,
                    state.bloodTypeItems,
                    selectedBloodType,
                    { selectedBloodType = it },
                )
            }
        },
        bottomContent = {
            if (state is DataState) {
                BasicButton(
                    textRes = R.string.sos_card_edit_btn_continue,
                    onClick = onContinue,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        loadingState = state,
    )
}

@Composable
fun SosEditScreenContent(
    name: String,
    statesMap: Map<SosCardEditFieldEnum, SosFormField>,
    onDoneAction: () -> Unit,
    onImportContactClicked: () -> Unit,
    coroutineScope: CoroutineScope,
    items: List<String>,
    selectedBloodType: String,
    onBloodTypeChanged: (value: String) -> Unit,
) {
    // Card fields come first, so focus moves through the card section before it reaches the
    // contact section.
    val cardFields = listOf(
        SosCardEditFieldEnum.CARD_DISEASE,
        SosCardEditFieldEnum.CARD_ALLERGY,
        SosCardEditFieldEnum.CARD_DRUGS,
        SosCardEditFieldEnum.CARD_NOTES
    )
    val contactFields = listOf(
        SosCardEditFieldEnum.CONTACT_NAME,
        SosCardEditFieldEnum.CONTACT_PHONE
    )
    // Focus order follows this combined list; each section gets its index range in it.
    val allItems = cardFields + contactFields
    // With four card fields and two contact fields, allItems holds six entries, so the card range
    // is 0..3 and the contact range is 4..5.
    val cardItemsRange = IntRange(
        allItems.indexOf(cardFields.first()),
        allItems.indexOf(cardFields.last()),
    )
    val contactItemsRange = IntRange(
        allItems.indexOf(contactFields.first()),
        allItems.indexOf(contactFields.last()),
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        // The card section title is drawn here by hand because the name and blood type sit between
        // it and the card text fields, unlike the contact section, which adds its own title.
        SosEditSectionTitle(
            R.drawable.ic_cross_pink_32,
            R.string.sos_card_edit_section_card
        )
        Spacer24()
        SosCardName(R.string.sos_card_edit_field_card_name, name)
        Spacer24()
        SosEditCardBloodDropdown(
            items,
            selectedBloodType,
            onBloodTypeChanged,
        )
        Spacer24()
        // Both sections take the full allItems list plus a range, so focus can pass from the last
        // card field to the first contact field.
        SosEditAnySectionItems(
            allItems,
            cardItemsRange,
            statesMap,
            onDoneAction,
            coroutineScope,
        )
        Spacer24()
        SosEditContactSection(
            statesMap,
            allItems,
            contactItemsRange,
            onDoneAction,
            coroutineScope,
        )
        Spacer12()
        SosEditImportFromContactButton(
            stringResource(R.string.sos_card_edit_btn_from_import_contact),
            onImportContactClicked,
        )
        Spacer24()
    }
}

@Composable
fun SosEditImportFromContactButton(
    btnText: String,
    onClick: () -> Unit,
) {
    // The whole full-width row, at least 40dp tall, is clickable, and the text sits at its end,
    // which gives a larger tap target than the text alone.
    Row(
        modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = btnText,
            textAlign = TextAlign.Right,
            style = MaterialTheme.typography.h4.copy(color = MediumGreen),
        )
    }
}

@Composable
fun SosEditCardBloodDropdown(
    items: List<String>,
    selectedItem: String,
    onSelected: (selectedItem: String) -> Unit,
) {
    // A blank selection is passed as null, for example the initial empty string before any
    // DataState arrives, so the dropdown shows no chosen item.
    DropdownMenuBox(
        stringResource(R.string.sos_card_edit_field_card_blood_type),
        items,
        if (selectedItem.isBlank()) null else selectedItem,
        { onSelected(it) },
    )
}

@Composable
fun SosEditContactSection(
    states: Map<SosCardEditFieldEnum, SosFormField>,
    allItems: List<SosCardEditFieldEnum>,
    range: IntRange,
    onDoneAction: () -> Unit,
    coroutineScope: CoroutineScope,
) {
    // Supplies the phone icon and contact title; the items come from the given range of allItems.
    SosEditAnySection(
        R.drawable.ic_phone_pink_32,
        R.string.sos_card_edit_section_contact,
        allItems,
        range,
        states,
        onDoneAction,
        coroutineScope,
    )
}


@Composable
fun SosEditAnySection(
    iconRes: Int,
    titleRes: Int,
    allItems: List<SosCardEditFieldEnum>,
    range: IntRange,
    states: Map<SosCardEditFieldEnum, SosFormField>,
    onDoneAction: () -> Unit,
    coroutineScope: CoroutineScope,
) {
    // Title, a 24dp gap, then the fields; the card section skips this wrapper because of its extra
    // rows.
    SosEditSectionTitle(iconRes, titleRes)
    Spacer24()
    SosEditAnySectionItems(
        allItems,
        range,
        states,
        onDoneAction,
        coroutineScope,
    )
}

@Composable
fun SosEditAnySectionItems(
    allItems: List<SosCardEditFieldEnum>,
    range: IntRange,
    states: Map<SosCardEditFieldEnum, SosFormField>,
    onDoneAction: () -> Unit,
    coroutineScope: CoroutineScope,
) {
    // The range indexes into allItems, so, for example, i = 4 draws CONTACT_NAME. A missing map
    // entry throws here, and spacers go only between fields, not before the first.
    for (i in range) {
        (states[allItems[i]]!!).let { formField ->
            if (i != range.first) Spacer24()
            // The field's action passes its index in allItems to focusNext along with the shared
            // onDoneAction, so focus order follows that list.
            SosFormTextField(formField) {
                states.focusNext(allItems,
                        i, coroutineScope,
                        onDoneAction)
            }
        }
    }
}

/**
 * Unpacks the init values into a label resource and initial field values, then calls the general
 * CreateState with the same key and map.
 */
@Composable
private fun CreateState(
    startValue: String,
    fieldKey: SosCardEditFieldEnum,
    initValues: SosCardEditInitValues,
    statesMap: MutableMap<SosCardEditFieldEnum, SosFormField>
) = CreateState(
    startValue,
    fieldKey,
    initValues.labelResId,
    initFieldValues = initValues.initFieldValues,
    statesMap = statesMap
)

/**
 * Icon, a 12dp gap, then the heading, all centred vertically in one row.
 */
@Composable
private fun SosEditSectionTitle(
    iconRes: Int,
    titleRes: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicIcon(resId = iconRes)
        Spacer12()
        TextH3(text = stringResource(titleRes))
    }
}

/**
 * Builds the ui model from the six field texts plus the blood type held outside the map; any
 * missing key throws a NullPointerException.
 */
internal fun Map<SosCardEditFieldEnum, SosFormField>.toUiModel(bloodType: String): SosCardEditUiModel {
    val detail = SosCardEditDetailUiModel(
        bloodType = bloodType,
        diseases = this[SosCardEditFieldEnum.CARD_DISEASE]!!.text,
        allergies = this[SosCardEditFieldEnum.CARD_ALLERGY]!!.text,
        drugs = this[SosCardEditFieldEnum.CARD_DRUGS]!!.text,
        notes = this[SosCardEditFieldEnum.CARD_NOTES]!!.text,
    )
    val contact = SosCardEditContactUiModel(
        name = this[SosCardEditFieldEnum.CONTACT_NAME]!!.text,
        phone = this[SosCardEditFieldEnum.CONTACT_PHONE]!!.text,
    )
    return SosCardEditUiModel(
        detail = detail,
        contact = contact,
    )
}
