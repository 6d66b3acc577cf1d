/*
 * Shrinks and shifts a pager page by its distance from the current scroll position, changing only
 * its graphics layer.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.android.material.math.MathUtils

import kotlin.math.abs

@ExperimentalPagerApi
fun Modifier.animatedHorizontalPagerContent(
    pagerScope: PagerScope,
    page: Int,
    itemSpacing: Dp,
    offScreenPageScale: Float = 0.8f
) = graphicsLayer {
    val pageOffset = pagerScope.calculateCurrentOffsetForPage(page)
    // Offset 0 gives scale 1, and offset 0.5 gives 0.9 with the default 0.8; at offset 1 or beyond
    // the lerp drops below 0.8 and is clamped to it.
    MathUtils.lerp(
        offScreenPageScale,
        1f,
        1f - abs(pageOffset)
    ).also { scale ->
        val finalScale = scale.coerceIn(offScreenPageScale, 1F)
        val offset = pageOffset * itemSpacing.toPx()
        scaleX = finalScale
        scaleY = finalScale
        translationX = offset
    }
}
