/*
 * Compose input fields that all read their text from a TextFieldState and write edits back to it,
 * either directly or through a callback. The general InputField, Password and Search fields each
 * report focus changes to the state, turn on error display once focus leaves, and show the state's
 * validatorError under the field through TextFieldError. The short Search overload and DateField
 * only set up another field here: Search adds clear-or-search icon logic, and DateField passes
 * InputField a disabled field whose taps open a date picker. The two single-digit boxes keep at
 * most one digit, using checkIfFieldEmpty, and treat the text "X" as a locked, greyed-out cell.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import android.content.Context
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.isDigitsOnly

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.errorLabel
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.neutral99
import com.telleza.ce.vszp.patient.presentation.theme.neutralPalette60
import com.telleza.ce.vszp.patient.presentation.theme.outlinedTextFieldColors
import com.telleza.ce.vszp.patient.presentation.theme.outlinedTextFieldColorsReadOnly
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.theme.textFieldShape
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.NumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.utils.extension.datePicker

/**
 * Folds each group of alias parameters into one value, then draws a single OutlinedTextField with
 * the state's validator error under it. Where aliases clash, the later-declared name wins: label
 * beats labelId, which beats labelRes.
 */
@Composable
fun InputField(
    @StringRes labelRes: Int? = null,
    state: TextFieldState,
    onValueChanged: (String) -> Unit = { state.text = it },
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType = KeyboardType.Text,
    isDigitOnly: Boolean = false,
    onImeAction: () -> Unit = {},
    onFocusChangeAction: () -> Unit = {},
    onFocusAction: () -> Unit = {},
    hintVariable: String = "",
    shape: Shape = textFieldShape,
    singleLine: Boolean = true,
    isRequired: Boolean = false,
    isEnabled: Boolean = true,
    readOnly: Boolean = false,
    colors: TextFieldColors? = null,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    @StringRes
    placeholderRes: Int? = null,
    @DrawableRes
    trailingIcon: Int? = null,
    onIconClicked: () -> Unit = {},
    onClick: (() -> Unit)? = null,
    @StringRes label: Int? = null,
    @StringRes labelId: Int? = null,
    isMandatory: Boolean = false,
    required: Boolean = false,
    enabled: Boolean? = null,
    onNext: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    @DrawableRes endIcon: Int? = null,
    onEndIconClick: (() -> Unit)? = null,
    onSuggestion: (() -> Unit)? = null,
    autoCompleteSuggestion: Boolean? = null,
    isLast: Boolean = false,
) {
    // Callers name the label, the required mark, the enabled flag, the IME action, the trailing
    // icon and its click in other words too. A tap opens the caller's suggestions; the last field
    // of a form finishes it with Done; autoCompleteSuggestion turns the keyboard's own suggestions
    // on or off.
    val labelRes = label ?: labelId ?: labelRes
    // The field counts as required if any one of the three flags is true.
    val isRequired = isRequired || isMandatory || required
    // A non-null enabled overrides isEnabled, so enabled = false with isEnabled = true gives a
    // disabled field.
    val isEnabled = enabled ?: isEnabled
    // Caller colours are used as given; the default set gets a transparent background when enabled
    // and neutral99 when disabled.
    val colors = colors ?: outlinedTextFieldColors(if (isEnabled) Color.Transparent else neutral99)
    // Only one handler survives: onNext if set, else onAction, else onImeAction.
    val onImeAction = onNext ?: onAction ?: onImeAction
    val trailingIcon = endIcon ?: trailingIcon
    val onIconClicked = onEndIconClick ?: onIconClicked
    val onClick = onSuggestion ?: onClick
    // isLast wins over any passed imeAction. Because the keyboard actions below compare against
    // this value, onImeAction then fires on Done and never on Next.
    val imeAction = if (isLast) ImeAction.Done else imeAction
    val value = state.text
    // Read once per composition, so the outline's error colouring follows the state only as the
    // field recomposes.
    val isError = state.showErrors()
    // A tap on the field (press released) calls onClick, when one is given.
    val interactionSource = remember { MutableInteractionSource() }
    // The collector below is started once, so it reads the newest onClick through this holder
    // rather than the lambda from the first composition.
    val currentOnClick by rememberUpdatedState(onClick)
    // Keyed on the remembered source, so collection starts once and runs while this field stays in
    // composition.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            // Only a completed press counts; a PressInteraction.Cancel, such as a press that turns
            // into a scroll, does not call onClick.
            if (it is PressInteraction.Release) currentOnClick?.invoke()
        }
    }
    // The caller's modifier is applied first; fillMaxWidth and the focus listener are added after
    // it.
    val textFieldModifier = modifier
        .fillMaxWidth()
        .onFocusChanged { focusState ->
            state.onFocusChange(focusState.isFocused)
            // The state hears about every focus change first. Errors are switched on only when
            // focus leaves, so a field the user has not yet left shows no error colouring.
            if (!focusState.isFocused) {
                state.enableShowErrors()
                onFocusChangeAction()
            } else {
                // Runs each time the field gains focus, after state.onFocusChange(true).
                onFocusAction()
            }
        }
    OutlinedTextField(
        value = value,
        onValueChange = {
            state.onTextChanged()
            if (!isDigitOnly || TextUtils.isDigitsOnly(it)) {
                // The field shows state.text, so a custom onValueChanged must write state.text
                // itself or the typed text will not appear.
                onValueChanged(it)
            }
        },
        modifier = textFieldModifier,
        enabled = isEnabled,
        readOnly = readOnly,
        textStyle = label1.copy(color = colors.textColor(isEnabled).value),
        label = {
            labelRes?.let {
                // Required labels go through RequiredTextString with the resource id, and
                // hintVariable is not added in this branch.
                if (isRequired) {
                    TextParagraph2(annotatedText = RequiredTextString(text = it))
                } else {
                    val text = stringResource(id = it)
                    // hintVariable is appended straight after the label with no separator, e.g.
                    // "Name" + " (1)" gives "Name (1)".
                    TextParagraph2(text = "$text$hintVariable")
                }
            }
        },
        placeholder = {
            placeholderRes?.let {
                TextParagraph2(
                    text = stringResource(id = it),
                    style = paragraph2.copy(color = neutral50)
                )
            }
        },
        trailingIcon = trailingIcon?.let {
            {
                // The icon has no content description; when trailingIcon is null no trailing slot
                // is passed at all.
                IconButton(onClick = onIconClicked) {
                    Icon(painter = painterResource(id = it), contentDescription = null)
                }

            }
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = capitalization,
            autoCorrectEnabled = autoCompleteSuggestion,
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                if (imeAction == ImeAction.Done) onImeAction()
            },
            onNext = {
                if (imeAction == ImeAction.Next) {
                    // Fires only when the effective action is Next, so a field switched to Done by
                    // isLast does nothing here.
                    onImeAction()
                }
            }
        ),
        singleLine = singleLine,
        shape = shape,
        colors = colors,
        interactionSource = interactionSource
    )
    // Shown whenever the state holds a validatorError, whatever showErrors returns; showErrors
    // only drives the outline's error colouring.
    state.validatorError?.also { errorText ->
        TextFieldError(errorText.getString())
    }
}

/**
 * Password input that writes each edit directly into state.text and lets the trailing icon switch
 * between masked and plain text.
 */
@Composable
fun Password(
    @StringRes labelRes: Int,
    state: TextFieldState,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    isRequired: Boolean = false,
    shape: Shape = textFieldShape,
    imeAction: ImeAction = ImeAction.Done,
    onImeAction: () -> Unit = {}
) {
    // Starts false, and false means the text is masked by PasswordVisualTransformation. The
    // VisibilityOff icon sets it true, which shows plain text, and the Visibility icon sets it
    // back.
    val passwordHidden = remember { mutableStateOf(false) }
    val value = state.text
    val textFieldModifier = modifier
        .fillMaxWidth()
        .onFocusChanged { focusState ->
            state.onFocusChange(focusState.isFocused)
            // Only enableShowErrors follows focus loss here; the field has no focus callbacks for
            // the caller.
            if (!focusState.isFocused) {
                state.enableShowErrors()
            }
        }
    OutlinedTextField(
        value = value,
        onValueChange = {
            state.text = it
        },
        modifier = textFieldModifier,
        textStyle = label1,
        label = {
            if (isRequired) {
                // Required labels are built from the resource id by RequiredTextString; otherwise
                // the plain string is shown.
                TextParagraph2(RequiredTextString(labelRes))
            } else {
                TextParagraph2(stringResource(id = labelRes))
            }
        },
        trailingIcon = {
            if (!passwordHidden.value)
                IconButton(
                    onClick = remember(passwordHidden) { { passwordHidden.value = true } },
                    content = { Icon(Icons.Outlined.VisibilityOff, "") }
                )
            else
                IconButton(
                    onClick = remember(passwordHidden) { { passwordHidden.value = false } },
                    content = { Icon(Icons.Outlined.Visibility, "") }
                )
        },
        isError = state.showErrors(),
        visualTransformation = if (passwordHidden.value) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Password,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                if (imeAction == ImeAction.Done) onImeAction()
            },
            onNext = {
                if (imeAction == ImeAction.Next) {
                    // Same rule as in InputField: the handler runs only for the action the field
                    // was configured with.
                    onImeAction()
                }
            }
        ),
        singleLine = singleLine,
        shape = shape,
        colors = outlinedTextFieldColors()
    )
    // The error text is drawn under the field whenever validatorError is non-null.
    state.validatorError?.also { errorText ->
        TextFieldError(errorText.getString())
    }
}

// A search box: the search icon or the keyboard action searches; once there is text, the icon
// clears it instead.
@Composable
fun Search(
    @StringRes placeHolder: Int,
    textFieldState: TextFieldState,
    modifier: Modifier = Modifier,
    onSearch: () -> Unit = {},
    onClear: () -> Unit = {},
    onTextChange: (String) -> Unit = {},
) {
    // Computed at composition, so the icon and its action reflect the text as of the last
    // recomposition. With "abc" a tap clears the state and calls onClear; with "" a tap calls
    // onSearch.
    val hasText = textFieldState.text.isNotEmpty()
    Search(
        labelRes = placeHolder,
        state = textFieldState,
        modifier = modifier,
        onTrailingIconClicked = {
            if (hasText) {
                // The state is cleared before onClear runs, so onClear sees the emptied state.
                textFieldState.clear()
                onClear()
            } else {
                onSearch()
            }
        },
        onImeAction = onSearch,
        onValueChanged = onTextChange,
        trailingIcon = { Icon(if (hasText) Icons.Outlined.Close else Icons.Outlined.Search, "") }
    )
}

/**
 * Search field whose trailing slot is always an IconButton around the given icon content. Every
 * edit writes state.text, switches errors on at once and calls state.onTextChanged, then
 * onValueChanged. Only the Done keyboard action is wired, and it calls onImeAction whatever
 * imeAction is set to, so with Next no keyboard action runs.
 */
@Composable
fun Search(
    @StringRes labelRes: Int,
    state: TextFieldState,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Done,
    keyboardType: KeyboardType = KeyboardType.Text,
    shape: Shape = textFieldShape,
    singleLine: Boolean = true,
    isRequired: Boolean = false,
    onTrailingIconClicked: () -> Unit = {},
    onImeAction: () -> Unit = {},
    onValueChanged: (String) -> Unit = {},
    trailingIcon: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Search,
            ""
        )
    }
) {
    // Errors are switched on both on focus loss and on each keystroke, so validation shows while
    // typing.
    val value = state.text
    val textFieldModifier = modifier
        .fillMaxWidth()
        .onFocusChanged { focusState ->
            state.onFocusChange(focusState.isFocused)
            if (!focusState.isFocused) {
                state.enableShowErrors()
            }
        }
    OutlinedTextField(
        value = value,
        onValueChange = {
            state.text = it
            state.enableShowErrors()
            state.onTextChanged()
            onValueChanged(it)
        },
        modifier = textFieldModifier,
        textStyle = label1,
        label = {
            if (isRequired) {
                TextParagraph2(RequiredTextString(labelRes))
            } else {
                TextParagraph2(stringResource(id = labelRes))
            }
        },
        trailingIcon = {
            IconButton(onClick = onTrailingIconClicked) {
                // The whole icon content sits inside one IconButton, so a tap anywhere on it calls
                // onTrailingIconClicked.
                trailingIcon()
            }
        },
        isError = state.showErrors(),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                onImeAction()
            }
        ),
        singleLine = singleLine,
        shape = shape,
        colors = outlinedTextFieldColors()
    )
    state.validatorError?.also { errorText ->
        TextFieldError(errorText.getString())
    }
}

/**
 * Date input built on a disabled InputField. Taps on the field or its calendar icon call
 * context.datePicker with the state, millis and the allowed range; once an optional field holds
 * text, the icon becomes a clear button.
 */
@Composable
fun DateField(
    @StringRes labelRes: Int?,
    state: TextFieldState,
    context: Context,
    modifier: Modifier = Modifier,
    readOnly: Boolean = true,
    isRequired: Boolean = false,
    millis: MutableState<in Long>,
    minDate: Long?,
    maxDate: Long?,
    supportClearButton: Boolean = false,
    isOptional: Boolean = false,
    backDateAllowed: Boolean = true
) {
    // Passed in so InputField does not use its default disabled colours, which would grey the
    // background.
    val colors = outlinedTextFieldColorsReadOnly()
    // An optional date can be cleared again. Without back dates, the earliest date is today.
    val supportClearButton = supportClearButton || isOptional
    // Values are epoch milliseconds. With backDateAllowed = false and minDate = null this gives
    // max(0, now) = now; a minDate already later than now is kept.
    val minDate = if (backDateAllowed) minDate else maxOf(minDate ?: 0L, System.currentTimeMillis())
    // Only chooses which icon is drawn; the click handler checks state.text again when it runs.
    val erase = state.text.isNotEmpty() && supportClearButton
    val icon = if (erase)
        R.drawable.ic_x_dark_green_24
    else
        R.drawable.ic_calendar_dark_green_24
    // InputField returns Unit, so this return just ends the composable.
    return InputField(
        labelRes = labelRes,
        state = state,
        modifier = modifier.clickable {
            // The field is passed as disabled, so the picker is opened from a clickable on the
            // outer modifier rather than through InputField's onClick.
            context.datePicker(state, millis, minDate, maxDate)
        },
        isRequired = isRequired,
        isEnabled = false,
        readOnly = readOnly,
        colors = colors,
        trailingIcon = icon,
        onIconClicked = {
            if (state.text.isNotEmpty() && supportClearButton) {
                // Clearing empties only the text; millis is not touched here.
                state.text = ""
            } else {
                context.datePicker(state, millis, minDate, maxDate)
            }
        }
    )
}

/**
 * Draws the message full width and right-aligned in the errorLabel style; because the Text fills
 * the row, the row's Start arrangement has no visible effect.
 */
@Composable
fun TextFieldError(textError: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = textError,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.End,
            style = errorLabel
        )
    }
}

/**
 * Single-digit box about 49 dp wide using OutlinedTextField. The text "X" disables it and greys
 * its digit; a digit key release or the matching keyboard action calls onImeAction.
 */
@Composable
fun SingleNumberField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Next,
    shape: Shape = textFieldShape,
    singleLine: Boolean = true,
    setBackground: Boolean = false,
    onImeAction: () -> Unit = {}
) {
    // Rebuilt on every recomposition; only membership is checked, so order does not matter.
    val keys = listOf(
        Key.Zero,
        Key.One,
        Key.Two,
        Key.Three,
        Key.Four,
        Key.Five,
        Key.Six,
        Key.Seven,
        Key.Eight,
        Key.Nine
    )

    // Only the ten digit keys call onImeAction, on key release, and mark the key event as handled.
    // Every other key passes on.
    val textFieldModifier = modifier
        .requiredWidth(49.dp)
        .padding(1.dp)
        .onKeyEvent(onKeyEvent = {
            if (keys.contains(it.key)) {
                // The event is marked handled on both key down and key up, but onImeAction runs
                // only on up.
                if (it.type == KeyEventType.KeyUp) onImeAction()
                true
            } else {
                false
            }
        })
        .then(if (setBackground) Modifier.background(softGreen, shape) else Modifier)
    // "X" is drawn in neutralPalette60; any other text keeps h3 with an unspecified colour,
    // centred in the box.
    val textStyle = if (state.text != "X") MaterialTheme.typography.h3.copy(
        color = Color.Unspecified,
        textAlign = TextAlign.Center
    ) else
        MaterialTheme.typography.h3.copy(color = neutralPalette60, textAlign = TextAlign.Center)
    // Keeps one digit. With old "3", typing 7 gives "37", which is longer than 1 and all digits,
    // so removing the first "3" leaves "7"; with "33" it leaves "3". Anything else goes through
    // checkIfFieldEmpty, so "3a" keeps "3" and "" clears the field.
    OutlinedTextField(
        value = state.text,
        onValueChange = {
            state.text =
                if (it.length > 1 && it.isDigitsOnly()) it.replaceFirst(state.text, "") else checkIfFieldEmpty(
                    state.text,
                    it
                )
        },
        modifier = textFieldModifier,
        enabled = state.text != "X",
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                if (imeAction == ImeAction.Done) onImeAction()
            },
            onNext = {
                if (imeAction == ImeAction.Next) {
                    // Runs only for the action the field was configured with.
                    onImeAction()
                }
            }
        ),
        singleLine = singleLine,
        shape = shape
    )

}

/**
 * Same single-digit rules as SingleNumberField, but drawn as a BasicTextField inside a 42 dp Box
 * whose border turns neutralPalette60 for the locked "X" cell.
 */
@Composable
fun SingleNumField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Next,
    shape: Shape = textFieldShape,
    singleLine: Boolean = true,
    setBackground: Boolean = false,
    onImeAction: () -> Unit = {}
) {
    val keys = listOf(
        Key.Zero,
        Key.One,
        Key.Two,
        Key.Three,
        Key.Four,
        Key.Five,
        Key.Six,
        Key.Seven,
        Key.Eight,
        Key.Nine
    )

    // Background and border are applied before the padding, so the 4 dp / 10 dp padding sits
    // inside the border around the text.
    val textFieldWrapperModifier = modifier
        .requiredWidth(42.dp)
        .then(if (setBackground) Modifier.background(softGreen, shape) else Modifier)
        .border(
            width = 1.dp,
            color = if (state.text != "X") deepDarkGreen else neutralPalette60,
            shape
        )
        .padding(horizontal = 4.dp, vertical = 10.dp)

    // This modifier starts fresh, so whatever the caller passes is applied only to the wrapper.
    // As in SingleNumberField, a digit key calls onImeAction on key release only.
    val textFieldModifier = Modifier
        .fillMaxWidth()
        .padding(4.dp)
        .onKeyEvent(onKeyEvent = {
            if (keys.contains(it.key)) {
                // The event is marked handled on key down and key up; onImeAction runs only on up.
                if (it.type == KeyEventType.KeyUp) onImeAction()
                true
            } else {
                false
            }
        })
    // Same colour rule as SingleNumberField: greyed for "X", unspecified otherwise.
    val textStyle = if (state.text != "X") MaterialTheme.typography.h3.copy(
        color = Color.Unspecified,
        textAlign = TextAlign.Center
    ) else
        MaterialTheme.typography.h3.copy(color = neutralPalette60, textAlign = TextAlign.Center)
    // The Box centres the text field and carries all the caller's modifiers, size, background and
    // border.
    Box(
        modifier = textFieldWrapperModifier,
        contentAlignment = Alignment.Center,
    ) {
        // BasicTextField draws no outline or label, so the Box border above is the only frame.
        BasicTextField(
            value = state.text,
            onValueChange = {
                state.text =
                    if (it.length > 1 && it.isDigitsOnly()) it.replaceFirst(
                        state.text,
                        ""
                    ) else checkIfFieldEmpty(
                        state.text,
                        it
                    )
            },
            modifier = textFieldModifier,
            enabled = state.text != "X",
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = imeAction
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (imeAction == ImeAction.Done) onImeAction()
                },
                onNext = {
                    if (imeAction == ImeAction.Next) {
                        // Fires only when the field was set up with Next.
                        onImeAction()
                    }
                }
            ),
            singleLine = singleLine,
        )
    }
}

// Takes the new digit only into an empty field; clearing the field is always allowed.
private fun checkIfFieldEmpty(old: String, new: String): String {
    // Traces: ("", "4") gives "4"; ("4", "") gives ""; ("4", "a") and ("", "a") both return the
    // old text. An empty old value with new "" also gives "".
    return if (old == "" && new.isDigitsOnly()) {
        new
    } else if (new == "") {
        new
    } else old
}


/**
 * Design preview of both single-digit boxes sharing one state in the locked "X" look.
 */
@OptIn(ExperimentalFoundationApi::class)
@Preview(device = "id:pixel_5")
@Composable
fun TextFieldPreview() {
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequest = remember { BringIntoViewRequester() }
    // NumberState is built with the focus and bring-into-view requesters and is passed where a
    // TextFieldState is expected.
    val state = remember { NumberState(focusRequester, bringIntoViewRequest) }
    // Written on every recomposition of the preview, so both boxes always show the disabled "X"
    // state.
    state.text = "X"

    // Wrapped in the app theme so the MaterialTheme typography read by the digit boxes comes from
    // VszpTheme.
    VszpTheme {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            // Drawn first with the softGreen background, then a 48 spacer, then the outlined
            // variant for side-by-side comparison.
            SingleNumField(state, setBackground = true)
            Spacer48()
            SingleNumberField(state)
        }
    }
}
