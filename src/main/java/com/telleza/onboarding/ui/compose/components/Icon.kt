/*
 * Wraps each onboarding drawable in a no-argument composable that fixes its padding or size and
 * hands it to BasicIcon. BasicIcon loads the drawable as a painter and draws it with a Material
 * Icon.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.R

@Composable
fun BackIcon() {
    // The horizontal padding adds 12 dp on each side, so the layout is 24 dp wider than the
    // drawable.
    BasicIcon(
        resId = R.drawable.ic_back,
        modifier = Modifier.padding(horizontal = 12.dp)
    )
}

@Composable
fun CloseIconWhite() {
    BasicIcon(
        resId = R.drawable.ic_close_white,
        modifier = Modifier.padding(horizontal = 12.dp))
}

@Composable
fun CloseIconOrange() {
    BasicIcon(resId = R.drawable.ic_close_orange_gradient)
}

@Composable
fun BiometryIcon() {
    // requiredSize forces 74 by 74 dp even when the parent's constraints are tighter or looser.
    BasicIcon(resId = R.drawable.ic_biometry, modifier = Modifier.requiredSize(74.dp))
}

@Composable
fun SuccessIcon() {
    // Uses the same 80 dp required size as FailIcon.
    BasicIcon(resId = R.drawable.ic_success, modifier = Modifier.requiredSize(80.dp))
}

@Composable
fun FailIcon() {
    BasicIcon(resId = R.drawable.ic_fail, modifier = Modifier.requiredSize(80.dp))
}

@Composable
fun InfoIcon() {
    BasicIcon(
        resId = R.drawable.ic_info,
        modifier = Modifier.padding(top = 4.dp, bottom = 4.dp)
    )
}

@Composable
fun CalendarIcon() {
    BasicIcon(resId = R.drawable.ic_calendar)
}

@Composable
fun DropdownArrowIcon() {
    BasicIcon(resId = R.drawable.ic_down_arrow)
}

/**
 * With the default Color.Unspecified tint, the drawable's own colours are drawn. With a null
 * contentDescription, accessibility services do not describe the icon.
 */
@Composable
fun BasicIcon(
    resId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = Color.Unspecified
) {
    Icon(
        painter = painterResource(resId),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}
