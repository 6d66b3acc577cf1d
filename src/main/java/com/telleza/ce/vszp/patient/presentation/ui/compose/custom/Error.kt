/*
 * Compose UI for showing errors and outcomes: a full-width error bar drawn beneath the status bar
 * while an ErrorHolder is present, and snackbar cards tinted red for errors or green for success.
 * The public snackbar functions only choose a background color and close icon, then hand off to
 * one of two private card layouts. One layout shows either the snackbar's action label as a button
 * or a dismiss icon. The other always shows a retry label that dismisses the snackbar and then
 * runs the caller's action. Two preview functions render sample states inside VszpTheme.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.buttonShape
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.warningRedDark
import com.telleza.ce.vszp.patient.presentation.theme.white
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3White

/**
 * Draws nothing when errorHolder is null, so a caller hides the bar by passing null, usually from
 * inside onErrorCleared. The caller's modifier is chained after the background, so it adds to the
 * primaryVariant fill rather than replacing it.
 */
@Composable
fun ErrorBar(
    errorHolder: ErrorHolder?,
    onErrorCleared: (() -> Unit)? = null,
    iconRes: Int? = null,
    modifier: Modifier = Modifier,
) {
    if (errorHolder != null) {
        Column(modifier = Modifier
            .background(MaterialTheme.colors.primaryVariant)
            .then(modifier)
        ) {
            // Takes the height of the status bar inset so the row starts below the system bar
            // while the bar's background still extends behind it.
            Spacer(
                modifier = Modifier
                    .windowInsetsTopHeight(WindowInsets.statusBars)
            )
            Row(
                modifier = Modifier.padding(vertical = 32.dp, horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Falls back to the alert icon when iconRes is null.
                BasicIcon(
                    resId = iconRes ?: R.drawable.ic_alert_24
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp)
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Text appears only for a non-null errorMessage; with no message the weighted
                    // column stays empty but still pushes the close icon to the far end of the
                    // row.
                    val errorMessage = errorHolder?.errorMessage
                    if (errorMessage != null) {
                        TextParagraph3White(
                            text = errorMessage
                        )
                    }
                }
                // The click lambda is remembered with onErrorCleared as its key, so it is rebuilt
                // only when that callback changes. With a null callback the close icon still takes
                // clicks but does nothing.
                val onClick = remember(onErrorCleared) {
                    { onErrorCleared?.invoke(); Unit }
                }
                BasicIcon(
                    modifier = Modifier.clickable(
                        onClick = onClick
                    ),
                    resId = R.drawable.ic_close_white_24
                )
            }
        }
    }
}

/**
 * Red card with the white close icon; the default padding is 16dp at the sides and 32dp at the
 * bottom.
 */
@Composable
fun ErrorSnackBarContent(
    snackBarData: SnackbarData,
    paddingValues: PaddingValues = PaddingValues(start = 16.dp, end = 16.dp, bottom = 32.dp),
) {
    SnackBarContent(
        backGroundColor = warningRedDark,
        snackBarData = snackBarData,
        iconRes = R.drawable.ic_close_white_24,
        paddingValues = paddingValues,
    )
}

/**
 * Always offers the retry label, whatever snackBarData.actionLabel holds; with the default action
 * a tap only dismisses the snackbar.
 */
@Composable
fun ErrorSnackBarWithActionContent(
    snackBarData: SnackbarData,
    action: () -> Unit = {},
    paddingValues: PaddingValues = PaddingValues(
        start = 16.dp, end = 16.dp, bottom = 32.dp
    ),
) {
    SnackBarWithActionContent(
        backGroundColor = warningRedDark,
        snackBarData = snackBarData,
        action = action,
        paddingValues = paddingValues
    )
}

@Composable
fun SuccessSnackBarContent(
    snackBarData: SnackbarData,
    paddingValues: PaddingValues = PaddingValues(start = 16.dp, end = 16.dp, bottom = 32.dp),
) {
    SnackBarContent(
        backGroundColor = deepDarkGreen,
        snackBarData = snackBarData,
        iconRes = R.drawable.ic_close_medium_green_24,
        paddingValues = paddingValues,
    )
}

/**
 * Shared card for the error and success snackbars, which differ only in background color and close
 * icon.
 */
@Composable
private fun SnackBarContent(
    backGroundColor: Color,
    snackBarData: SnackbarData,
    iconRes: Int,
    paddingValues: PaddingValues,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        shape = buttonShape,
        backgroundColor = backGroundColor
    ) {
        // With no action label the row gets 8dp at top and bottom and 16dp at the end around the
        // close icon. With a label such as "Undo" all three drop to 0dp and the TextButton fills
        // that space instead.
        val topBottomPadding = if (snackBarData.actionLabel == null) 8.dp else 0.dp
        val endPadding = if (snackBarData.actionLabel != null) 0.dp else 16.dp
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = topBottomPadding,
                end = endPadding,
                bottom = topBottomPadding
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextParagraph3White(
                text = snackBarData.message,
                modifier = Modifier
                    .weight(1f)
            )
            Spacer12()
            // Exactly one trailing control is shown. A non-null label becomes a button that calls
            // performAction. A null label reaches run and shows the close icon, which calls
            // dismiss.
            snackBarData.actionLabel?.let { actionLabel ->
                TextButton(
                    onClick = { snackBarData.performAction() },
                    content = {
                        Text(text = actionLabel)
                    }
                )
            } ?: run {
                BasicIcon(
                    modifier = Modifier
                        .clickable {
                            snackBarData.dismiss()
                        },
                    contentDescription = stringResource(R.string.close_snackbar),
                    resId = iconRes,
                )
            }
        }
    }
}

@Composable
private fun SnackBarWithActionContent(
    backGroundColor: Color,
    snackBarData: SnackbarData,
    action: () -> Unit = {},
    paddingValues: PaddingValues,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        shape = buttonShape,
        backgroundColor = backGroundColor
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextParagraph3White(
                text = snackBarData.message,
                modifier = Modifier
                    .weight(1f)
            )
            Spacer12()
            // The whole Box is the touch target, not only the text. One tap dismisses the snackbar
            // first and then calls action.
            Box(
                modifier = Modifier
                    .clickable {
                        snackBarData.dismiss()
                        action()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.common_action_retry),
                    textAlign = TextAlign.End,
                    style = label3.copy(color = white)
                )
            }
        }
    }
}

/**
 * Uses the defaults, so the bar shows the alert icon and its close icon has no callback.
 */
@Composable
fun ErrorBarPreview() {
    VszpTheme {
        ErrorBar(errorHolder = ErrorHolder(errorMessage = "Error message"))
    }
}

@Composable
fun ErrorSnackBarPreview() {
    VszpTheme {
        ErrorSnackBarContent(
            snackBarData = object : SnackbarData {
                override val message = "Error message"
                override val actionLabel: String? = null
                override val duration = SnackbarDuration.Short
                override fun performAction() {}
                override fun dismiss() {}
            }
        )
    }
}
