/*
 * Builds and draws the text fields of an SOS form in Compose. CreateState wraps the TextField
 * returned by createState, together with label, enabled and required flags, into a SosFormField
 * and stores it in a caller-supplied map under a key. SosFormTextField later reads such a field
 * and renders an InputField that is bound to the field's own focus requester. createState
 * remembers the requesters and the text value, then picks a state class from the validation type.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.annotation.StringRes
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

import com.telleza.ce.vszp.patient.presentation.model.FieldTypeValidationType
import com.telleza.ce.vszp.patient.presentation.model.SosFormField
import com.telleza.ce.vszp.patient.presentation.model.SosFormInitTextFieldValues
import com.telleza.ce.vszp.patient.presentation.model.TextField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PhoneNumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

// Builds the form field for the given key and stores it in the states map.
@Composable
fun <T> CreateState(
    startValue: String,
    key: T,
    @StringRes labelResId: Int,
    isEnabled: Boolean = true,
    isRequired: Boolean = false,
    initFieldValues: SosFormInitTextFieldValues,
    statesMap: MutableMap<T, SosFormField>
) {
    // CreateState calls composables, so it must run inside composition; each recomposition builds
    // a fresh SosFormField around the same remembered text state.
    val state = SosFormField(
        labelResId = labelResId,
        isEnabled = isEnabled,
        isRequired = isRequired,
        textField = createState(
            startValue = startValue,
            initFieldValues = initFieldValues
        )
    )
    // Writing to an existing key replaces the earlier field, so when keys repeat only the last one
    // is kept.
    statesMap.put(key, state)
}

@Composable
fun createState(
    startValue: String,
    initFieldValues: SosFormInitTextFieldValues,
): TextField {
    val focusRequester: FocusRequester = remember { FocusRequester() }
    val bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
    // rememberSaveable keeps the entered text across recreation, so startValue only seeds the
    // first composition and later changes to it are ignored.
    val initValue = rememberSaveable { mutableStateOf(startValue) }
    val textState: TextFieldState =
        remember {
            when (initFieldValues.validationType) {
                // PlainText and None both use PlainTextState and differ only in canBeEmpty: false
                // for PlainText, true for None.
                FieldTypeValidationType.PlainText -> PlainTextState(
                    focusRequester = focusRequester,
                    intoViewRequester = bringIntoViewRequester,
                    state = initValue,
                    canBeEmpty = false
                )
                FieldTypeValidationType.None -> PlainTextState(
                    focusRequester = focusRequester,
                    intoViewRequester = bringIntoViewRequester,
                    state = initValue,
                    canBeEmpty = true
                )
                // Phone fields are created as optional.
                FieldTypeValidationType.Phone ->
                    PhoneNumberState(
                        focusRequester = focusRequester,
                        bringIntoViewRequester = bringIntoViewRequester,
                        state = initValue,
                        isOptional = true
                    )
            }
        }
    // The validation type and keyboard type are passed through unchanged alongside the remembered
    // state.
    return TextField(
        initFieldValues.validationType,
        initFieldValues.keyboardType,
        textState
    )
}

@Composable
fun SosFormTextField(
    field: SosFormField,
    onImeAction: () -> Unit
) {
    val state = field.textField.textFieldState
    // Attaching the state's focusRequester in the modifier lets other code move focus to this
    // field, for example from an onImeAction handler.
    return InputField(
        labelId = field.labelResId,
        state = state,
        modifier = Modifier
            .focusRequester(state.focusRequester),
        keyboardType = field.textField.keyboardType,
        onImeAction = onImeAction,
        required = field.isRequired,
        enabled = field.isEnabled
    )
}
