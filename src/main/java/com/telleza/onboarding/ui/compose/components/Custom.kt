/*
 * Draws a segmented step progress bar and an instruction row with an info icon, plus previews of
 * both. StepsIndicatorBar splits its canvas width into equal rounded segments with a fixed gap
 * between them. It colors each segment by where it sits relative to the current step.
 * ScanInstructions places an info icon beside a headline and an optional body text, both read from
 * string resources. The previews render the bar at each of three steps and two instruction rows
 * inside the general page layout.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.theme.OnboardingTheme
import com.telleza.onboarding.ui.theme.p3

/**
 * Corner radius in dp for every segment, converted to pixels at draw time.
 */
const val stepCornerRadius = 40
/**
 * Gap in dp between adjacent segments.
 */
const val stepSeparatorSize = 8

@Composable
fun StepsIndicatorBar(currentStep: Int,
                      maxSteps: Int,
                      stepColorEnabled: Color,
                      stepColorDisabled: Color,
                      backgroundColor: Color){
    // Background comes before padding, so it fills the whole 18dp strip. The drawing area is inset
    // 24dp on each side and 8dp top and bottom, which leaves 2dp of segment height.
    Canvas(modifier = Modifier
        .height(18.dp)
        .fillMaxWidth()
        .background(backgroundColor)
        .padding(start = 24.dp, end = 24.dp, top = 8.dp, bottom = 8.dp)
    ) {
        val separatorPx = stepSeparatorSize.dp.toPx()
        val widthSpace = maxSteps
        // Each segment gets an even share of the width left after the n-1 gaps. For example, a
        // 300px area with 8px gaps and 3 steps gives (300 - 16) / 3 ≈ 94.7px per segment.
        val stepSpot = (size.width - separatorPx * (widthSpace - 1)) / widthSpace

        // Indices below currentStep keep the enabled color, and from currentStep onward every
        // segment uses the disabled color. So currentStep 1 of 3 draws one enabled and two
        // disabled segments, and a currentStep at or beyond maxSteps leaves all segments enabled.
        var color = stepColorEnabled
        for (i in 0 until maxSteps) {
            if (i == currentStep) {
                color = stepColorDisabled
            }

            // Segment i starts after i segments and i gaps, and keeps the full height of the
            // drawing area.
            drawRoundRect(color,
                topLeft = Offset(x = stepSpot * i + separatorPx * i, y = 0f),
                size = size.copy(width = stepSpot),
                cornerRadius = CornerRadius(stepCornerRadius.dp.toPx())
            )
        }
    }
}

@Composable
fun ScanInstructions(@StringRes headlineResId : Int, @StringRes bodyResId : Int?=null){
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.size(24.dp))
        InfoIcon()
        Spacer(modifier = Modifier.size(12.dp))
        // The weight gives the text column whatever width the fixed spacers and icon leave, so
        // long text wraps instead of pushing the trailing spacer out.
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(id = headlineResId), style = MaterialTheme.typography.h3.copy(color = colorResource(
                        id = R.color.white)))
            // The body text and its spacer appear only when a body resource is given.
            bodyResId?.let {
                Spacer(modifier = Modifier.size(12.dp))
                Text(text = stringResource(id = it), style = p3())
            }
        }
        Spacer(modifier = Modifier.size(24.dp))
    }
}

// PREVIEWS

@ThemedPreviews
@Composable
fun ScanIndicatorBarPreview() {
    // Stacks the bar at steps 0, 1 and 2 of 3 to show each coloring.
    OnboardingTheme {
        StepsIndicatorBar(currentStep = 0,
            maxSteps = 3,
            stepColorEnabled = colorResource(id = R.color.grey900),
            stepColorDisabled = colorResource(id = R.color.error100),
            backgroundColor = colorResource(id = R.color.orange95)
        )
        StepsIndicatorBar(currentStep = 1,
            maxSteps = 3,
            stepColorEnabled = colorResource(id = R.color.grey900),
            stepColorDisabled = colorResource(id = R.color.error100),
            backgroundColor = colorResource(id = R.color.orange95)
        )
        StepsIndicatorBar(currentStep = 2,
            maxSteps = 3,
            stepColorEnabled = colorResource(id = R.color.grey900),
            stepColorDisabled = colorResource(id = R.color.error100),
            backgroundColor = colorResource(id = R.color.orange95)
        )
    }
}


@ThemedPreviews
@Composable
fun ScanInstructionsPreview() {
    // Pairs of headline and body resources, each rendered as one instruction row.
    val mockResIDs = listOf(Pair(R.string.page_choose_method_header, R.string.page_choose_method_message),
        Pair(R.string.paper_id_scan_front_title, R.string.paper_id_scan_message))

    OnboardingTheme {
        OnboardingGeneralPageLayout(
            pageTitle = stringResource(id = R.string.page_choose_method_header),
            pageBody = stringResource(id = R.string.page_choose_method_message),
            additionContent = {
                mockResIDs.forEach {
                    ScanInstructions(headlineResId = it.first, bodyResId = it.second)
                }
            },
            onClosePressed = {  }
        )
    }
}
