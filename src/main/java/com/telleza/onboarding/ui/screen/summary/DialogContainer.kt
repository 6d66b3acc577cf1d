/*
 * Provides a reusable dialog frame: a Surface inside a Compose Dialog stacks an action bar, the
 * caller's content and a full-width submit button described by SubmitButProps. Dismissing by back
 * press or an outside tap calls onDismissRequest.
 */
package com.telleza.onboarding.ui.screen.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Text and click action of a dialog's submit button.
 */
data class SubmitButProps(val text: String, val onClick: () -> Unit)

/**
 * A dialog with an action bar (start and end slots), the content and a submit button at the bottom.
 */
@Composable
fun DialogContainer(
    actionBarStart: @Composable () -> Unit,
    actionBarEnd: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    submitButton: SubmitButProps,
    content: @Composable () -> Unit
) = Dialog(onDismissRequest = onDismissRequest) {
    Surface {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                actionBarStart()
                // The weighted spacer takes all free width, pushing actionBarEnd to the right edge
                // while actionBarStart stays on the left.
                Spacer(modifier = Modifier.weight(1f))
                actionBarEnd()
            }
            content()
            // The button only calls submitButton.onClick; closing the dialog is up to the caller.
            Button(onClick = submitButton.onClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = submitButton.text)
            }
        }
    }
}
