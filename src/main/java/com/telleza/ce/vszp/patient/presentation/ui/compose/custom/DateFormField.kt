/*
 * Describes a date entry in a form that is shown as a DateField. AsCompose hands DateField the
 * label, required flag, text state, selected time in millis and the optional lower and upper
 * bounds. The field is always read-only and shows a calendar icon.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.DateField
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import kotlinx.coroutines.CoroutineScope

/**
 * millis is a MutableState the caller creates, so the caller and DateField share one state object;
 * minDate and maxDate are passed on unchanged, even when null.
 */
class DateFormField(
    @StringRes override val labelRes: Int?,
    override val isRequired: Boolean,
    override val state: TextFieldState,
    override val modifier: Modifier = Modifier,
    override val paddingValues: PaddingValues = PaddingValues(),
    val millis: MutableState<Long>,
    val minDate: Long?,
    val maxDate: Long?
) : UnEditableFormField() {

    @Composable
    override fun AsCompose(
        coroutineScope: CoroutineScope,
        context: Context,
        imeAction: ImeAction,
        onImeAction: () -> Unit
    ) {
        // The focus requester is applied before the caller's modifier, so state.focusRequester can
        // focus this field whatever that modifier holds.
        DateField(
            labelRes,
            state,
            context,
            Modifier
                .focusRequester(state.focusRequester)
                .then(modifier),
            readOnly,
            isRequired,
            millis,
            minDate,
            maxDate
        )
    }

    override val trailingIcon: Int
        get() = R.drawable.ic_calendar_dark_green_24

    override val readOnly: Boolean
        get() = true
}
