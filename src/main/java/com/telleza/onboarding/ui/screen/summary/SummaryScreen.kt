package com.telleza.onboarding.ui.screen.summary

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.compose.components.BasicIcon
import com.telleza.onboarding.ui.compose.components.CloseIconOrange

@Composable
fun SummaryScreen(
    onDismissRequest: () -> Unit,
    onSubmit: () -> Unit,
    onEditIconClicked: () -> Unit
) = DialogContainer(
    actionBarStart = actionBarStart,
    actionBarEnd = actionBarEnd(onEditIconClicked),
    onDismissRequest = onDismissRequest,
    submitButton = SubmitButProps(
        stringResource(R.string.screen_summary_submit_button_text),
        onSubmit
    )
) {}

private val actionBarStart: @Composable () -> Unit = { CloseIconOrange() }

/**
 * Takes the click callback and returns a new composable, so each call binds its own edit handler.
 */
private val actionBarEnd: (onEditIconClicked: () -> Unit) -> @Composable () -> Unit =
    { onEditIconClicked ->
        @Composable {
            Button(onClick = onEditIconClicked) {
                Text(
                    text = stringResource(R.string.screen_summary_edit_button_text),
                    color = colorResource(R.color.dark_green),
                    style = MaterialTheme.typography.h4
                )
                Spacer(modifier = Modifier.size(16.dp))

                // Edit icon drawn on top of a filled circle
                Box(modifier = Modifier.size(48.dp)) {
                    // colorResource is composable, so it must be read here; the Canvas draw lambda
                    // is not a composable scope.
                    val buttonBackgroundColor = colorResource(R.color.dark_green)
                    // The zIndex values keep the circle (1f) underneath the icon (2f) regardless
                    // of declaration order.
                    Canvas(modifier = Modifier.fillMaxSize().zIndex(1f)) {
                        // 24.dp is half the 48.dp Box, so the circle, centred by default, exactly
                        // fills the Box.
                        drawCircle(color = buttonBackgroundColor, radius = 24.dp.toPx())
                    }

                    BasicIcon(
                        iconRes = R.drawable.ic_edit,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .zIndex(2f)
                    )
                }
            }
        }
    }
