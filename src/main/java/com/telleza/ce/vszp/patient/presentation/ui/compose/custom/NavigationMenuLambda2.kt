/*
 * Passes 10 dp and Pink to CircleView within an AnimatedVisibilityScope, the same call as
 * NavigationMenuLambda1.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.theme.Pink

@Composable
fun AnimatedVisibilityScope.NavigationMenuLambda2()
{
    CircleView(10.dp, Pink)
}
