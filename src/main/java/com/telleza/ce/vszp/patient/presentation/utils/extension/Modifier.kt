/*
 * Compose Modifier extensions: a dashed rounded border drawn behind the content, a click handler
 * without ripple feedback, and two helpers that add modifiers only when a flag is true and
 * otherwise return the chain unchanged.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp

/**
 * Extension method used in Modifier for creating custom dashed border.
 */
fun Modifier.dashedBorder(width: Dp, radius: Dp, color: Color) =
    drawBehind {
        val paint = Paint()

        paint.strokeWidth = width.toPx()
        paint.color = color
        paint.style = PaintingStyle.Stroke
        // Dash and gap are 5 pixels each, not dp, so the pattern does not scale with screen
        // density.
        paint.pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f)

        // Each edge is inset by the stroke width to keep the stroke inside the bounds: a 2px
        // stroke on a 100x40 box spans (2,2) to (98,38).
        drawContext.canvas.drawRoundRect(
            left = width.toPx(),
            top = width.toPx(),
            right = size.width - width.toPx(),
            bottom = size.height - width.toPx(),
            radiusX = radius.toPx(),
            radiusY = radius.toPx(),
            paint = paint
        )
    }

/**
 * composed lets remember keep one interaction source per use across recompositions.
 */
inline fun Modifier.noRippleClickable(crossinline onClick: () -> Unit): Modifier = composed {
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        onClick()
    }
}

fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    return if (condition) {
        modifier(this)
    } else {
        this
    }
}

fun Modifier.thenConditional(condition: Boolean, modifier: Modifier): Modifier {
    return if (condition) {
        then(modifier)
    } else {
        this
    }
}
