/*
 * Shared building blocks for the summary edit screens. GeneralEditScreen places a title, a
 * subtitle, the caller's fields and a full-width continue button in one padded, scrollable column.
 * createFieldState makes field state that survives recomposition, and validate calls a callback
 * only when every given field state reports valid. openDatePicker reads and writes dates as
 * "day.month.year" strings, so its output can be passed back in as the next starting value.
 */
package com.telleza.onboarding.ui.screen.summary.edit.common

import android.app.DatePickerDialog
import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.ui.compose.components.AppBar
import com.telleza.onboarding.ui.compose.components.OnboardingScaffold
import com.telleza.onboarding.ui.compose.components.PrimaryButton
import java.util.Calendar
import java.util.Date

@Composable
fun createFieldState(startingString: String): SummaryEditFieldState {
    // Both the FocusRequester and the state are remembered without keys. The state's lambda
    // therefore always returns the same requester, and startingString is read only on first
    // composition; later argument changes are ignored.
    val focusRequester = remember { FocusRequester() }
    return remember { SummaryEditFieldState({ focusRequester }, startingString) }
}

@Composable
fun GeneralEditScreen(
    onBackPressed: () -> Unit,
    onContinueClicked: () -> Unit,
    @StringRes titleId: Int,
    @StringRes subtitleId: Int,
    @StringRes confirmButtonTextId: Int,
    content: @Composable ColumnScope.() -> Unit
) {
    // Vertical order is a 32dp gap, the title, 16dp, the subtitle, 48dp, the caller content, 24dp,
    // a weighted spacer, the button and a final 24dp.
    OnboardingScaffold(
        topBar = { AppBar(onBackPressed) },
        backgroundColor = MaterialTheme.colors.background,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The scroll and the 24dp side padding sit on this inner column, so the scaffold's
                // padding stays outside the scrolled area.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(start = 24.dp, end = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.size(32.dp))

                    ScreenTitle(titleId)
                    Spacer(modifier = Modifier.size(16.dp))
                    ScreenSubtitle(subtitleId)
                    Spacer(modifier = Modifier.size(48.dp))

                    // Content runs in ColumnScope, so callers can use column modifiers such as
                    // weight or align.
                    content()

                    Spacer(modifier = Modifier.size(24.dp))
                    Spacer(modifier = Modifier.weight(1f))

                    ContinueButton(onContinueClicked, confirmButtonTextId)
                    Spacer(modifier = Modifier.size(24.dp))
                }
            }
        }
    )
}

@Composable
fun ScreenTitle(@StringRes titleId: Int) {
    Text(
        text = stringResource(id = titleId),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.h1
    )
}

@Composable
fun ScreenSubtitle(@StringRes subtitleId: Int) {
    Text(
        text = stringResource(id = subtitleId),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body1
    )
}

/**
 * Parses dateString as "d.m.yyyy" to preset the dialog. Any wrong part count, non-numeric part or
 * out-of-range value makes it open on today instead. For example, "5.3.2024" opens on day 5, month
 * index 2, year 2024.
 */
fun openDatePicker(
    context: Context,
    dateString: String,
    onDone: (date: String) -> Unit = {},
    onCancel: () -> Unit = {}
) {
    var year: Int
    var month: Int
    var day: Int
    val calendar: Calendar
    try {
        // Each part goes through toInt, so a NumberFormatException (for example from "a.b.c")
        // lands in the same catch as the explicit throws.
        val dateStringSplit = dateString.split(".")
        with(dateStringSplit) {
            if (size != 3) {
                throw Exception()
            }
            day = get(0).toInt()
            if (day !in 1..31) {
                throw Exception()
            }
            month = get(1).toInt()
            if (month !in 1..12) {
                throw Exception()
            }
            // Calendar and DatePickerDialog count months from 0, so March (3) becomes 2 here.
            month--
            year = get(2).toInt()
            if (year !in (1800..2200)) {
                throw Exception()
            }
        }
    } catch (e: Exception) {
        calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.time = Date()
    }
    // Output has no zero padding, so picking 5 March 2024 yields "5.3.2024", which the parser
    // above accepts again.
    with(DatePickerDialog(context, { _, newYear, newMonth, newDay ->
        onDone("$newDay.${newMonth + 1}.$newYear") // Calendar's months start from 0
    }, year, month, day))
    {
        // onCancel runs when the dialog is cancelled; onDone runs only from the date-set callback.
        setOnCancelListener { onCancel() }
        show()
    }
}

@Composable
fun ContinueButton(onClick: () -> Unit, @StringRes textId: Int) {
    PrimaryButton(
        text = stringResource(id = textId),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Every state's isValid is read; the loop never stops early. An empty list counts as valid, so
 * onValid is called.
 */
fun validate(formStates: List<SummaryEditFieldState>, onValid: () -> Unit) {
    var isValid: Boolean = true
    formStates.forEach {
        if (it.isValid.not()) {
            isValid = false
        }
    }
    if (isValid) {
        onValid()
    }
}
