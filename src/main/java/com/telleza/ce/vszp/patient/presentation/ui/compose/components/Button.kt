/*
 * Theme-styled wrappers around Material `Button`, `OutlinedButton` and `TextButton` that pick
 * colors from the app theme and from `isEnabled`. `enabled` is passed to Material, so a disabled
 * button ignores clicks, not only its colors. The overloads that take `@StringRes` resolve the
 * text with `stringResource` and forward every other argument to the `String` overload, so styling
 * lives in one place per variant. Most variants set the label color inside the text style and show
 * one ellipsized line. The color, shape and elevation constants come from the theme package.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.ButtonShape
import com.telleza.ce.vszp.patient.presentation.theme.DarkGrayDisable
import com.telleza.ce.vszp.patient.presentation.theme.Label3
import com.telleza.ce.vszp.patient.presentation.theme.MediumGray
import com.telleza.ce.vszp.patient.presentation.theme.MediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.NegativeButtonElevation
import com.telleza.ce.vszp.patient.presentation.theme.Pink
import com.telleza.ce.vszp.patient.presentation.theme.PinkGrad
import com.telleza.ce.vszp.patient.presentation.theme.Primary60
import com.telleza.ce.vszp.patient.presentation.theme.SoftGreen
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.secondaryButtonColors

/**
 * Resolves `textRes` with `stringResource`, so it can only run inside composition, and passes the
 * other arguments through unchanged.
 */
@Composable
fun BasicButton(
    @StringRes textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    shape: Shape = ButtonShape,
    isEnabled: Boolean = true,
) {
    BasicButton(
        text = stringResource(textRes), onClick = onClick, modifier = modifier,
        contentPadding = contentPadding, shape = shape, isEnabled = isEnabled,
    )
}

@Composable
fun BasicButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    shape: Shape = ButtonShape,
    isEnabled: Boolean = true,
) {
    // `buttonColors` also gets `disabledBackgroundColor = DarkGrayDisable`. A disabled button is
    // grey whichever of the two colors Material picks.
    val backgroundColor = if (isEnabled) { MaterialTheme.colors.secondaryVariant } else { DarkGrayDisable }
    // The label color goes into the text style below rather than relying on `contentColor` alone.
    // An explicit style color wins over the content color Material provides, so the label keeps
    // this color in both states.
    val textColor = MaterialTheme.colors.background
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = textColor,
        disabledBackgroundColor = DarkGrayDisable,
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = shape,
        colors = buttonColors,
        contentPadding = contentPadding,
    ) {
        // One line with `Ellipsis`: long text is cut with "…" instead of wrapping, so the button
        // keeps a single-line height.
        Text(
            text = text,
            style = MaterialTheme.typography.button.copy(color = textColor),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * No `String` overload exists for this variant. The default `contentPadding` is zero so the
 * gradient `Box` reaches the button's edges, and the `Box`'s own 16dp padding gives the label its
 * spacing.
 */
@Composable
fun SecondaryButton(
    @StringRes textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    shape: Shape = ButtonShape,
    isEnabled: Boolean = true,
) {
    // `ButtonColors` takes only a solid `Color`, so the gradient is a `Brush` drawn by the `Box`
    // below. Disabled repeats `DarkGrayDisable` as both stops, so the same `Brush` type draws a
    // flat grey.
    val backgroundColor =
        if (isEnabled) {
            Brush.linearGradient(PinkGrad)
        } else {
            Brush.linearGradient(listOf(DarkGrayDisable, DarkGrayDisable))
        }
    val textColor = MaterialTheme.colors.background
    // These colors come from the theme helper `secondaryButtonColors()`. The visible fill is the
    // `Box` background, not these colors.
    val defaultSecondaryButtonColors = secondaryButtonColors()
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = shape,
        colors = defaultSecondaryButtonColors,
        contentPadding = contentPadding,
    ) {
        // `background` is applied before `padding`, so the gradient also covers the 16dp padding.
        // Swapping the order would leave that 16dp band outside the gradient.
        Box(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(textRes),
                style = MaterialTheme.typography.button.copy(color = textColor),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * This overload exposes no `elevation`, so the `String` overload's default
 * `NegativeButtonElevation()` always applies here.
 */
@Composable
fun NegativeButton(
    @StringRes textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    shape: Shape = ButtonShape,
    isEnabled: Boolean = true,
) {
    NegativeButton(
        text = stringResource(textRes),
        onClick = onClick,
        modifier = modifier,
        contentPadding = contentPadding,
        shape = shape,
        isEnabled = isEnabled,
    )
}

@Composable
fun NegativeButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    elevation: ButtonElevation? = NegativeButtonElevation(),
    shape: Shape = ButtonShape,
    isEnabled: Boolean = true,
) {
    // When enabled, the fill and `contentColor` are both `SoftGreen`. The label does not use
    // `textColor`, because its color is set explicitly in the style below.
    val backgroundColor = if (isEnabled) SoftGreen else MediumGray
    val textColor = if (isEnabled) SoftGreen else DarkGrayDisable
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = textColor,
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        elevation = elevation,
        shape = shape,
        colors = buttonColors,
        contentPadding = contentPadding,
    ) {
        // The label color is fixed to the theme's `primary` through the style, so it does not
        // change with `isEnabled`.
        Text(
            text = text,
            style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Only a `String` overload. Callers with a resource id resolve it themselves, as the preview does
 * with `stringResource`. It shares the default `NegativeButtonElevation()` with `NegativeButton`.
 */
@Composable
fun PinkButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    elevation: ButtonElevation? = NegativeButtonElevation(),
    shape: Shape = ButtonShape,
    isEnabled: Boolean = true,
) {
    val backgroundColor = if (isEnabled) Pink else MediumGray
    val textColor = MaterialTheme.colors.background
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = textColor,
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        elevation = elevation,
        shape = shape,
        colors = buttonColors,
        contentPadding = contentPadding,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.button.copy(color = textColor),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The label is not limited to one line here, unlike `BasicButton`. The icon is tinted with the
 * same color as the text.
 */
@Composable
fun ButtonWithTrailingIcon(
    @StringRes textRes: Int,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = ButtonShape,
    contentDescription: String = "",
    contentPadding: PaddingValues = PaddingValues(16.dp),
    isEnabled: Boolean = true,
) {
    val buttonColor = if (isEnabled) { MaterialTheme.colors.primaryVariant } else { DarkGrayDisable }
    val textColor = MaterialTheme.colors.background
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = buttonColor,
        contentColor = textColor,
        disabledBackgroundColor = DarkGrayDisable,
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = shape,
        colors = buttonColors, contentPadding = contentPadding,
    ) {
        Text(
            text = stringResource(id = textRes),
            style = MaterialTheme.typography.button.copy(color = textColor),
        )
        // Button content runs in a `RowScope`, so `weight(1f)` makes the spacer take all leftover
        // width. In a button wider than its content, the text sits at the start and the icon at
        // the end.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            tint = textColor,
        )
    }
}

/**
 * One color, `primaryVariant` or `DarkGrayDisable`, drives both the 1dp border and the label, so
 * both turn grey together when disabled.
 */
@Composable
fun BasicOutlinedButton(
    @StringRes textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    shape: Shape = ButtonShape,
    isEnabled: Boolean = true,
) {
    val color = if (isEnabled) { MaterialTheme.colors.primaryVariant } else { DarkGrayDisable }
    val border = BorderStroke(1.dp, color)
    // `contentColor` equals the background, but the label sets its own color in the style, so that
    // content color is not what the text shows.
    val buttonColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.background,
        disabledContentColor = DarkGrayDisable,
    )
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = shape,
        border = border,
        colors = buttonColors,
        contentPadding = contentPadding,
    ) {
        Text(
            text = stringResource(id = textRes),
            style = MaterialTheme.typography.button.copy(color = color),
        )
    }
}

/**
 * Fills the available width and is at least `minHeight` tall (40dp by default), however short the
 * text is. The text is centered across the full width.
 */
@Composable
fun ShowMoreTextButton(text: String, style: TextStyle = Label3.copy(color = Primary60), minHeight: Dp = 40.dp, onClick: () -> Unit){
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = minHeight),
    ) {
        TextLabel3(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            textAlign = TextAlign.Center,
            style = style,
        )
    }
}

@Composable
fun FaqVopTextButton(
    text: String,
    link: String = "",
    color: Color = MediumGreen,
    hasUnderline: Boolean = true,
    url: String? = null,
    onLinkClicked: ((String) -> Unit)? = null,
    onClick: (String) -> Unit = {}
) {
    // Callers name the link url and the click onLinkClicked too.
    val link = url ?: link
    // `onLinkClicked` wins over `onClick` when it is non-null. The chosen callback receives the
    // resolved link; for example, `url = "a"` with `link = "b"` passes `"a"`, and `url = null`
    // passes `"b"`.
    val onClick = onLinkClicked ?: onClick
    // `null` in `copy` below clears any decoration `Label3` carries, so `hasUnderline = false`
    // gives plain text.
    val decoration = if (hasUnderline) TextDecoration.Underline else null
    // `requiredHeightIn` enforces the 36dp minimum even when the parent offers less height, rather
    // than shrinking to fit.
    TextButton(modifier = Modifier.requiredHeightIn(36.dp), onClick = { onClick(link) }) {
        TextLabel3(text = text, style = Label3.copy(color = color, textDecoration = decoration))
    }
}

/**
 * Wrapped in `VszpTheme` so that the `MaterialTheme` colors read by the buttons resolve to the app
 * theme. Paired rows show enabled and disabled states side by side.
 */
@Preview
@Composable
fun ButtonPreview() {
    VszpTheme {
        Column {
            Row {
                ButtonWithTrailingIcon(textRes = R.string.next_step, icon = Icons.Default.Add, onClick = { })
            }
            Row {
                BasicButton(textRes = R.string.next_step, onClick = {})
                BasicButton(textRes = R.string.next_step, onClick = {}, isEnabled = false)
            }
            Row {
                SecondaryButton(textRes = R.string.phone_operator_text, onClick = {}, isEnabled = true)
            }
            Row {
                PinkButton(text = stringResource(id = R.string.delete) , onClick = {}, isEnabled = true)
            }
            Row {
                BasicOutlinedButton(textRes = R.string.delete, onClick = {})
                BasicOutlinedButton(textRes = R.string.delete, onClick = {}, isEnabled = false)
            }
        }
    }
}
