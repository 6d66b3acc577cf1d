/*
 * Draws a custom round checkbox with Compose, plus two previews that show it unchecked and
 * checked. The row lays out, in order, a leading spacer, the icon, a gap, the caller's content and
 * a trailing spacer. All gaps, the icon size and the stroke width come from the given
 * CheckBoxSize. The caller's MutableState is both read for drawing and written on tap, so the
 * caller owns the checked value.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.onboarding.ui.theme.OnboardingTheme

/**
 * CheckBox
 * @param isChecked Mutable state of checkbox
 * @param checkBoxSize Sizes for CheckBox components. See [CheckBoxSize] and [CheckBoxSizeNormal]
 * @param text Content placed after checkbox.
 */
@Composable
fun PrimaryCheckBox(
    isChecked: MutableState<Boolean> = remember { mutableStateOf(false) },
    checkBoxSize: CheckBoxSize = CheckBoxSize(),
    text: @Composable () -> Unit,
) {
    // Read here because MaterialTheme is composable and cannot be read inside the Canvas draw
    // lambda.
    val primaryVariant = MaterialTheme.colors.primaryVariant
    // The whole row is the tap target, not just the icon. Passing null indication shows no ripple,
    // and Role.Checkbox tells accessibility services what this is.
    val toggleableModifier = Modifier.fillMaxWidth().toggleable(
        value = isChecked.value,
        interactionSource = MutableInteractionSource(),
        indication = null, role = Role.Checkbox,
        onValueChange = { isChecked.value = it }
    ).padding(top = checkBoxSize.paddingTop, bottom = checkBoxSize.paddingBottom)
    Row(
        modifier = toggleableModifier,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(modifier = Modifier.size(checkBoxSize.paddingStart))
        Canvas(modifier = Modifier.size(checkBoxSize.iconWidth, checkBoxSize.iconHeight)) {
            // With no radius given, drawCircle uses half the smaller canvas side, so this ring
            // fills the icon box.
            drawCircle(color = primaryVariant, style = Stroke(width = checkBoxSize.strokeWidth.toPx()))
            // Reads the state inside the draw lambda, so the dot shows or hides when the value
            // changes.
            if (isChecked.value) drawCircle(color = primaryVariant, radius = checkBoxSize.iconInnerCircleRadius.toPx())
        }
        Spacer(modifier = Modifier.size(checkBoxSize.spacerWidth))
        // The weight gives the content whatever width is left after the spacers and icon, so long
        // text wraps instead of pushing the trailing spacer off screen.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.weight(1f)) { text() }
        Spacer(modifier = Modifier.size(checkBoxSize.paddingEnd))
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = false)
fun PrimaryCheckBoxUncheckedPreview() {
    OnboardingTheme {
        PrimaryCheckBox(checkBoxSize = CheckBoxSizeNormal())
        {
            Text(
                text = "Consectetur adipiscing elit sed",
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(end = 1.dp)
            )
        }
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = false)
fun PrimaryCheckBoxCheckedPreview() {
    OnboardingTheme {
        // A fresh state set to true, so the preview draws the filled dot.
        PrimaryCheckBox(isChecked = mutableStateOf(true),checkBoxSize = CheckBoxSizeNormal())
        {
            Text(
                text = "Consectetur adipiscing elit sed adipiscing sed do eiusmod tempor incididunt consectetur adipiscing elit sedconsectetur adipiscing consectetur adipiscing elit sed",
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(end = 1.dp)
            )
        }
    }
}
