/*
 * Renders each field of a FormClass in its own padded column and wires the keyboard action key so
 * input moves forward through the form. For every field it looks up the next enabled, writable
 * field. A field with no such field after it gets Done, which runs validateThenOnDone; any other
 * field gets Next, which requests focus on that field from a coroutine. The context and the
 * remembered coroutine scope are shared by every field.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.launch

@Composable
fun Form(
    form: FormClass,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    form.fields.forEachIndexed { index, formField ->
        val nextEditableIndex = form.fields.getNextEditable(index)
        Column(
            modifier = Modifier.padding(formField.paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            formField.AsCompose(
                coroutineScope,
                context,
                if (nextEditableIndex == null) {
                    ImeAction.Done
                } else {
                    ImeAction.Next
                }
            ) {
                // A field with no editable field after it validates and submits on its IME key.
                if (nextEditableIndex == null) {
                    form.validateThenOnDone(coroutineScope)
                } else {
                    nextEditableIndex?.let {
                        coroutineScope.launch {
                            form.fields[nextEditableIndex].state.focusRequester.requestFocus()
                        }
                    }
                }
            }
        }
    }
}

// Index of the next enabled, writable field after currentIndex, or null if there is none.
private fun List<FormField>.getNextEditable(currentIndex: Int): Int? {
    // Scanning starts after currentIndex, so a field never targets itself, and disabled or
    // read-only editable fields are passed over.
    for (i in currentIndex + 1 until size) {
        when (val formField = this[i]) {
            is EditableFormField -> {
                if (formField.isEnabled && !formField.readOnly) {
                    return i
                }
            }

            is UnEditableFormField -> Unit
        }
    }
    return null
}
