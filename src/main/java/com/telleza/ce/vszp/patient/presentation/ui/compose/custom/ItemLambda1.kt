/*
 * Holds a composable slot that draws a 56 dp Person in softGreen, for any parameter expecting
 * content.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.theme.softGreen

public val ItemLambda1: @Composable (() -> Unit) = {
    Person(
        color = softGreen,
        size = 56.dp,
    )
}
