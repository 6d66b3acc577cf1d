/*
 * Shows an edit form for a doctor contact, with name, specialization and phone fields prefilled
 * from the given model. CreateStates passes one remembered map to CreateState for each key in
 * orderList. The content and the save action then read field states from that map by key, to draw
 * fields, chain focus and build the saved model. Effects from the flow are collected once:
 * navigation effects go to onEffect, and general errors show a snackbar. Saving sends
 * SaveButtonClicked to the caller, while delete only calls onShowDeleteDialog.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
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
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.sos.CreateState
import com.telleza.ce.vszp.patient.presentation.ui.sos.SosFormTextField

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

@Composable
fun SosCardEditDoctorScreen(
    model: DoctorContactModel,
    state: SosCardEditDoctorContract.State,
    effectFlow: Flow<SosCardEditDoctorContract.Effect>?,
    onEffect: (SosCardEditDoctorContract.Effect) -> Unit,
    onEventSent: (SosCardEditDoctorContract.Event) -> Unit,
    onShowDeleteDialog: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // The map is remembered, so it survives recomposition, but it is a plain mutable map and not
    // snapshot state, so changing its entries does not by itself trigger recomposition.
    val statesMap = remember { mutableMapOf<SosCardEditDoctorFieldEnum, SosFormField>() }

    // The constant key starts collection once, when the screen enters composition, and cancels it
    // when the screen leaves. A new effectFlow instance passed later would not restart it, and a
    // null flow collects nothing.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                is SosCardEditDoctorContract.Effect.Navigate,
                is SosCardEditDoctorContract.Effect.NavigateWithSuccess -> onEffect(effect)
                is SosCardEditDoctorContract.Effect.GeneralError -> showErrorSnackbar(effect.error, coroutineScope, snackbarHostState)
            }
        }?.collect()
    }

    // This single order drives state creation, on-screen field order, focus chaining and the order
    // fields are checked when saving.
    val orderList = listOf(
        SosCardEditDoctorFieldEnum.Name,
        SosCardEditDoctorFieldEnum.Specialization,
        SosCardEditDoctorFieldEnum.Phone
    )

    // The label lets the returns inside filter and run exit the whole save action, not just the
    // inner lambda. Example: with all three states present, filter keeps [Name, Specialization],
    // since Phone is not required, and only those two are validated.
    val doneAction = onContinue@{
        orderList.filter {
            // A missing field state aborts saving with a general error
            if (!statesMap.containsKey(it)) {
                Timber.e("No state with key: $it found. Validation on selected key skipped. Error returned.")
                // The error goes to the caller through onEffect, not through the snackbar branch
                // of the effect collector above.
                onEffect(
                    SosCardEditDoctorContract.Effect.GeneralError(
                        context.getString(R.string.error_code_general)
                    )
                )
                return@onContinue
            }
            // The entry is known to exist after the check above, so this keeps only the fields
            // marked required.
            statesMap[it]?.isRequired == true
        }.run {
            // A false result stops the save, so no event is sent.
            if (!statesMap.isValidAndFocusError(this, coroutineScope)) return@onContinue
        }
        // The non-null assertions hold because the filter above has already returned early for any
        // key in orderList that lacks a state. Phone text is passed as it is, even though it is
        // optional.
        val doctorContact = DoctorContactModel(
            name = statesMap[SosCardEditDoctorFieldEnum.Name]!!.text,
            expertise = statesMap[SosCardEditDoctorFieldEnum.Specialization]!!.text,
            phone = statesMap[SosCardEditDoctorFieldEnum.Phone]!!.text
        )
        onEventSent(SosCardEditDoctorContract.Event.SaveButtonClicked(doctorContact))
    }

    // This runs on every recomposition, before EmptyScreen reads the map, so the content's
    // non-null lookups find their entries.
    CreateStates(model, statesMap, orderList)

    EmptyScreen(
        snackbarHostState = snackbarHostState,
        toolbar = {
            val toolbarTitle = stringResource(R.string.sos_card_edit_doctor_toolbar_title)
            val onBack = remember(onEffect) { { onEffect(SosCardEditDoctorContract.Effect.Navigate(Phase2Screen.Back)) } }
            TitleAppBar(title = toolbarTitle, onBackPress = onBack)
        },
        content = {
            SosCardEditDoctorDataContent(
                statesMap = statesMap,
                orderList = orderList,
                coroutineScope = coroutineScope,
                onDoneAction = doneAction,
                onDeleteClicked = onShowDeleteDialog
            )
        },
        bottomBar = {
            BasicButton(
                textRes = R.string.sos_card_add_doctor_btn_continue,
                onClick = doneAction,
                modifier = Modifier.fillMaxWidth()
            )
        },
        state = state
    )
}

/**
 * Draws one text field per key in orderList inside a vertically scrolling column, then the delete
 * row. The same doneAction is shared by the bottom button and the fields' IME actions.
 */
@Composable
private fun SosCardEditDoctorDataContent(
    statesMap: MutableMap<SosCardEditDoctorFieldEnum, SosFormField>,
    orderList: List<SosCardEditDoctorFieldEnum>,
    coroutineScope: CoroutineScope,
    onDoneAction: () -> Unit,
    onDeleteClicked: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
) {
    Spacer12()
    orderList.forEachIndexed { index, key ->
        Spacer24()
        // This throws if the map has no entry for the key. Each field hands focusNext its index in
        // orderList and onDoneAction, so the keyboard action moves along the same order used for
        // saving.
        SosFormTextField(
            field = statesMap[key]!!,
            onImeAction = {
                statesMap.focusNext(orderList, index, coroutineScope, onDoneAction)
            }
        )
    }
    Spacer24()
    SosCardEditDoctorDeleteButton(onClick = onDeleteClicked)
    Spacer24()
}

/**
 * A full-width row, 40dp tall, made of a trash icon and a label, where the whole row is the click
 * target.
 */
@Composable
private fun SosCardEditDoctorDeleteButton(
    onClick: () -> Unit
) = Row(
    modifier = Modifier
        .requiredHeight(40.dp)
        .fillMaxWidth()
        .clickable {
            onClick.invoke()
        },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    BasicIcon(resId = R.drawable.ic_trash_red_24)
    Spacer8()
    // The label uses the theme's error color, matching the red trash icon.
    TextLabel1(
        stringResource(R.string.sos_card_edit_doctor_btn_delete),
        style = label1.copy(color = MaterialTheme.colors.error)
    )
}

/**
 * Gives each key its own starting value, label, required flag and validation. Name and
 * Specialization are required plain text, while Phone is optional.
 */
@Composable
private fun CreateStates(
    model: DoctorContactModel,
    statesMap: MutableMap<SosCardEditDoctorFieldEnum, SosFormField>,
    orderList: List<SosCardEditDoctorFieldEnum>
) = orderList.forEach { fieldKey ->
    when (fieldKey) {
        SosCardEditDoctorFieldEnum.Name -> {
            CreateState(
                startValue = model.name,
                key = SosCardEditDoctorFieldEnum.Name,
                labelResId = R.string.sos_card_edit_doctor_label_name,
                isRequired = true,
                initFieldValues = SosFormInitTextFieldValues(
                    validationType = FieldTypeValidationType.PlainText
                ),
                statesMap = statesMap
            )
        }
        SosCardEditDoctorFieldEnum.Specialization -> {
            CreateState(
                startValue = model.expertise,
                key = SosCardEditDoctorFieldEnum.Specialization,
                labelResId = R.string.sos_card_edit_doctor_label_specialization,
                isRequired = true,
                initFieldValues = SosFormInitTextFieldValues(
                    validationType = FieldTypeValidationType.PlainText
                ),
                statesMap = statesMap
            )
        }
        // Phone uses no validation type and asks for a phone keyboard, so on save it is neither
        // checked nor required.
        SosCardEditDoctorFieldEnum.Phone -> {
            CreateState(
                startValue = model.phone,
                key = SosCardEditDoctorFieldEnum.Phone,
                labelResId = R.string.sos_card_edit_doctor_label_number,
                isRequired = false,
                initFieldValues = SosFormInitTextFieldValues(
                    validationType = FieldTypeValidationType.None,
                    keyboardType = KeyboardType.Phone
                ),
                statesMap = statesMap
            )
        }
        else -> {}
    }
}
