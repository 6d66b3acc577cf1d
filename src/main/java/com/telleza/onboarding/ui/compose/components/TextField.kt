/*
 * Draws a single-line outlined text field tied to a SummaryEditFieldState, with an error line
 * below it. Each edit is written back into the state before onTextChanged runs. Focus changes are
 * reported to the state, and the state's focusRequester is attached so other code can move focus
 * to this field. Both the error outline and the error message depend on state.showErrors().
 */
package com.telleza.onboarding.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.screen.summary.edit.common.SummaryEditFieldState
import com.telleza.onboarding.ui.theme.textFieldShape

/**
 * This emits two sibling composables, the field and an optional error Text, so the caller's layout
 * decides how they stack.
 */
@Composable
fun SummaryEditTextField(
    label: String,
    state: SummaryEditFieldState,
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType = KeyboardType.Text,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    readOnly: Boolean = false,
    trailingIcon: (@Composable () -> Unit)? = null,
    onImeAction: () -> Unit = {},
    onFocused: () -> Unit = {},
) {
    // One colour is used for text, borders and the label, including the disabled versions, so a
    // disabled field looks the same as an enabled one.
    val deepDarkGreen = colorResource(R.color.deep_dark_green)
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = deepDarkGreen,
        disabledTextColor = deepDarkGreen,
        focusedBorderColor = deepDarkGreen,
        unfocusedBorderColor = deepDarkGreen,
        disabledBorderColor = deepDarkGreen,
        disabledLabelColor = deepDarkGreen
    )
    // The value is assigned before onTextChanged, so that callback already sees the new text.
    // onImeAction runs only for the keyboard action that matches imeAction. With the default Next,
    // pressing Done does nothing.
    OutlinedTextField(
        value = state.textFieldValue,
        onValueChange = {
            state.textFieldValue = it
            state.onTextChanged()
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(state.focusRequester)
            .onFocusChanged {
                // The state is told about both gaining and losing focus, while onFocused runs only
                // when the field gains focus.
                state.onFocusChange(it.isFocused)
                if (it.isFocused) onFocused()
            },
        readOnly = readOnly,
        textStyle = MaterialTheme.typography.h4,
        label = {
            Text(
                text = label,
                modifier = Modifier.padding(horizontal = 4.dp),
                color = deepDarkGreen,
                style = MaterialTheme.typography.body1.copy(fontSize = 14.sp)
            )
        },
        trailingIcon = trailingIcon,
        isError = state.showErrors(),
        keyboardActions = KeyboardActions(
            onDone = { if (imeAction == ImeAction.Done) onImeAction() },
            onNext = { if (imeAction == ImeAction.Next) onImeAction() }
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = capitalization,
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        singleLine = true,
        shape = textFieldShape,
        colors = colors
    )
    // This uses the same showErrors() check as isError, so the red outline and this message appear
    // together.
    if (state.showErrors()) {
        Text(
            text = stringResource(id = R.string.screen_edit_item_error),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.error)
        )
    }
}
