/*
 * Builds the Compose screen for adding a doctor to an SOS card. It shows an optional picker of
 * known doctors, three text fields (name, specialization, phone), an import-from-contacts button
 * and a continue button. The field states live in one remembered map keyed by field enum, which
 * CreateStates fills. Picking a doctor, importing a contact and validating all read or write that
 * same map. Effects from the flow are collected once: navigation and contact requests go to
 * onEffect, imported contacts overwrite fields, and errors show a snackbar. Continue validates the
 * fields and sends SaveButtonClicked with the field texts.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.FieldTypeValidationType
import com.telleza.ce.vszp.patient.presentation.model.SosFormField
import com.telleza.ce.vszp.patient.presentation.model.SosFormInitTextFieldValues
import com.telleza.ce.vszp.patient.presentation.model.focusNext
import com.telleza.ce.vszp.patient.presentation.model.isValidAndFocusError
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.OutlinedPicker
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.sos.CreateState
import com.telleza.ce.vszp.patient.presentation.ui.sos.SosFormTextField
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosEditImportFromContactButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@Composable
fun SosCardAddDoctorScreen(
    state: SosCardAddDoctorContract.State,
    flow: Flow<SosCardAddDoctorContract.Effect>?,
    onEffect: (SosCardAddDoctorContract.Effect) -> Unit,
    onEventSent: (SosCardAddDoctorContract.Event) -> Unit
) {

    // Used for validation focus and error snackbars, while the separate coroutineScope below is
    // handed to the content for moving focus between fields.
    val scope = rememberCoroutineScope()
    val scaffoldState = remember{ SnackbarHostState() }
    // Remembered, so entries survive recomposition, but it is a plain map: adding entries does not
    // by itself trigger recomposition.
    val fields = remember{ mutableMapOf<SosCardAddDoctorFieldEnum, SosFormField>() }
    // This order sets validation order, on-screen order and focus order, since focusNext walks
    // fields by index into this list.
    val fieldKeys =
        listOf(SosCardAddDoctorFieldEnum.Name, SosCardAddDoctorFieldEnum.Specialization, SosCardAddDoctorFieldEnum.Phone)
    val context = LocalContext.current

    // Reads the state captured in the composition where it was defined; outside DataState it only
    // logs.
    fun onContinue(){
        if (state is SosCardAddDoctorContract.State.DataState) {

            // data validation
            val validFieldKeys = fieldKeys.filter { key ->
                val hasState = fields.containsKey(key)
                // The return leaves onContinue itself, not just the filter lambda, so one missing
                // key stops all validation and saving. For example, if Phone is absent, one
                // GeneralError goes to onEffect and nothing is sent.
                if (!hasState) {
                    Timber.e("No state with key: $key found. Validation on selected key skipped. Error returned.")
                    onEffect(
                        SosCardAddDoctorContract.Effect.GeneralError(context.getString(R.string.error_code_general))
                    )
                    return
                }
                // Always true at this point, so any list that survives the filter equals
                // fieldKeys.
                hasState
            }

            // The model is built and sent only when validation over all keys returns true.
            if (fields.isValidAndFocusError(validFieldKeys, scope)) {
                // The !! lookups cannot fail here because the filter above confirmed each key
                // exists. The argument order (name, specialization, phone) must match the
                // DoctorContactModel constructor positions.
                val fieldData = DoctorContactModel(
                    fields[SosCardAddDoctorFieldEnum.Name]!!.text,
                    fields[SosCardAddDoctorFieldEnum.Specialization]!!.text,
                    fields[SosCardAddDoctorFieldEnum.Phone]!!.text,
                )
                onEventSent(SosCardAddDoctorContract.Event.SaveButtonClicked(fieldData))
            }

        } else {
            Timber.e("onContinue called without data state.")
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // The key is constant, so collection starts once when the screen enters composition and stops
    // when it leaves. A later change to the flow parameter does not restart it.
    LaunchedEffect("launch-listen-to-effects"){
        // A null flow means no effects are collected at all.
        flow?.onEach { effect ->
            when {
                // Navigate is matched by type because it carries a destination.
                // NavigateWithSuccess and OpenContacts are matched by equality. Any effect not
                // listed in this when is ignored.
                effect is SosCardAddDoctorContract.Effect.Navigate
                        || effect == SosCardAddDoctorContract.Effect.NavigateWithSuccess
                        || effect == SosCardAddDoctorContract.Effect.OpenContacts -> {
                    onEffect(effect)
                }
                effect is SosCardAddDoctorContract.Effect.ContactImported -> {
                    // An imported contact replaces only name and phone and leaves specialization
                    // as typed. The ?. makes it a no-op for a field whose state is not in the map.
                    fields[SosCardAddDoctorFieldEnum.Name]?.text = effect.contact.name
                    fields[SosCardAddDoctorFieldEnum.Phone]?.text = effect.contact.phone
                }
                effect is SosCardAddDoctorContract.Effect.GeneralError -> {
                    // Shown through scaffoldState, the same host passed to EmptyScreen below.
                    showErrorSnackbar(effect.error, scope, scaffoldState)
                }
            }
        }?.collect()
    }

    // Runs on every composition before the content reads fields[key]!!, so those lookups depend on
    // this having populated the map.
    fields.CreateStates(fieldKeys)

    // The state doubles as the loading state. The content and the button render only in DataState.
    EmptyScreen(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        toolbar = {
            TitleAppBar(
                title = stringResource(id = R.string.sos_card_add_doctor_toolbar_title),
                onBackClick = {
                    onEffect(SosCardAddDoctorContract.Effect.Navigate(Phase2Screen.Back))
                }
            )
        },
        content = {
            SosCardAddDoctorAnyContent(
                state = state,
                fields = fields,
                fieldKeys = fieldKeys,
                scope = coroutineScope,
                onDoneAction = { onContinue() },
                onImportClicked = { onEventSent(SosCardAddDoctorContract.Event.ImportFromContacts) },
                onDoctorPicked = {
                    fields[SosCardAddDoctorFieldEnum.Name]?.text = it.name
                    fields[SosCardAddDoctorFieldEnum.Specialization]?.text = it.expertise
                    fields[SosCardAddDoctorFieldEnum.Phone]?.text = it.phone
                }
            )
        },
        button = {
            if (state is SosCardAddDoctorContract.State.DataState) {
                // Shown only in DataState, matching the guard inside onContinue.
                BasicButton(
                    R.string.sos_card_add_doctor_btn_continue,
                    onClick = { onContinue() },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        snackbarHostState = scaffoldState,
        loadingState = state
    )
}

@Composable
private fun MutableMap<SosCardAddDoctorFieldEnum, SosFormField>.CreateStates(
    fieldKeys: List<SosCardAddDoctorFieldEnum>,
) {
    // Creates one field state per key in list order. The else branch covers any enum value outside
    // the three handled here.
    fieldKeys.forEach {
        when(it) {
            // Name and Specialization share the PlainText validation and differ only in their
            // label.
            SosCardAddDoctorFieldEnum.Name -> CreateState(
                "",
                key = it,
                labelResId = R.string.sos_card_add_doctor_label_name,
                initFieldValues = SosFormInitTextFieldValues(validationType = FieldTypeValidationType.PlainText),
                statesMap = this
            )
            SosCardAddDoctorFieldEnum.Specialization -> CreateState(
                "",
                key = it,
                labelResId = R.string.sos_card_add_doctor_label_specialization,
                initFieldValues = SosFormInitTextFieldValues(validationType = FieldTypeValidationType.PlainText),
                statesMap = this
            )
            // Phone uses validation type None with a phone keyboard, unlike the two PlainText
            // fields.
            SosCardAddDoctorFieldEnum.Phone -> CreateState(
                "",
                key = it,
                labelResId = R.string.sos_card_add_doctor_label_number,
                initFieldValues = SosFormInitTextFieldValues(
                    FieldTypeValidationType.None,
                    keyboardType = KeyboardType.Phone,
                ),
                statesMap = this
            )
            else -> {}
        }
    }
}

@Composable
private fun SosCardAddDoctorAnyContent(
    state: SosCardAddDoctorContract.State,
    fields: Map<SosCardAddDoctorFieldEnum, SosFormField>,
    fieldKeys: List<SosCardAddDoctorFieldEnum>,
    scope: CoroutineScope,
    onDoneAction: () -> Unit,
    onImportClicked: () -> Unit,
    onDoctorPicked: (DoctorContactModel) -> Unit
) {
    // Any state other than DataState renders nothing in this slot.
    if (state is SosCardAddDoctorContract.State.DataState) {
        SosCardAddDoctorDataContent(
            state = state,
            fields = fields,
            fieldKeys = fieldKeys,
            scope = scope,
            onDoneAction = onDoneAction,
            onImportClicked = onImportClicked,
            onDoctorPicked = onDoctorPicked
        )
    }
}

@Composable
private fun SosCardAddDoctorDataContent(
    state: SosCardAddDoctorContract.State.DataState,
    fields: Map<SosCardAddDoctorFieldEnum, SosFormField>,
    fieldKeys: List<SosCardAddDoctorFieldEnum>,
    scope: CoroutineScope,
    onDoneAction: () -> Unit,
    onImportClicked: () -> Unit,
    onDoctorPicked: (DoctorContactModel) -> Unit
) {
    // The whole form scrolls, so the picker, description, fields and import button stay reachable
    // when they exceed the screen height.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // spinner
        Spacer12()
        // The picker appears only when a doctor list exists. An empty list still shows it, with a
        // count of zero.
        if (state.doctors != null) {
            // Holds the index of the picked doctor and stays null until a pick is made. It is
            // remembered inside this branch, so it resets if doctors becomes null and later
            // returns. Later edits to the fields do not clear it.
            var selectedDoctor by remember{ mutableStateOf<Int?>(null) }
            OutlinedPicker(
                count = state.doctors.size,
                value = selectedDoctor,
                onValueChanged = {
                    selectedDoctor = it
                    onDoctorPicked(state.doctors[it])
                },
            ){ index, modifier ->
                val selected = selectedDoctor == index
                // The picker supplies indices within 0 until count, which is state.doctors.size.
                val doctorContact = state.doctors[index]
                Column(
                    modifier = modifier.requiredHeightIn(min = 64.dp).padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The selected row shows only the name in label3. Other rows show the name
                    // plus the expertise in neutral50.
                    if (selected) {
                        Text(doctorContact.name, style = label3)
                    } else {
                        Text(doctorContact.name, style = paragraph3)
                        Spacer4()
                        Text(doctorContact.expertise, style = paragraph3.copy(color = neutral50))
                    }
                }
            }
            Spacer24()
        }

        // description
        TextParagraph2(stringResource(R.string.sos_card_add_doctor_description))
        // Each field is preceded by a 24 dp spacer. Its index lets focusNext move to the next key
        // in fieldKeys, and onDoneAction (onContinue here) is passed along for that call to use.
        fieldKeys.forEachIndexed { index, key ->
            Spacer24()
            // The !! relies on CreateStates having added every key in fieldKeys.
            SosFormTextField(
                fields[key]!!,
                { fields.focusNext(fieldKeys, index, scope, onDoneAction) }
            )
        }
        Spacer24()
        // The button only sends ImportFromContacts. Filling the fields happens when a
        // ContactImported effect reaches the collector above.
        SosEditImportFromContactButton(
            stringResource(R.string.sos_card_add_doctor_btn_import),
            onImportClicked
        )
        // Trailing spacer that keeps the import button clear of the bottom of the scroll area.
        Spacer24()
    }
}
