/*
 * Passes 10 dp and the theme color Pink to CircleView; it can only be called inside an
 * AnimatedVisibilityScope.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.theme.Pink

@Composable
fun AnimatedVisibilityScope.NavigationMenuLambda1()
{
    CircleView(10.dp, Pink)
}
