/*
 * Holds a form's fields and checks them in list order. Focus moves, with an error, to the first
 * invalid field; onDoneImeAction runs only when every field passes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FormClass(
    val fields: List<FormField>,
    val onDoneImeAction: () -> Unit,
) {

    fun validateThenOnDone(coroutineScope: CoroutineScope) {
        for (field in fields) {
            if (!field.state.isValid()) {
                coroutineScope.launch {
                    field.state.requestFocusWithError()
                }
                return
            }
        }
        onDoneImeAction()
    }
}
