/*
 * A callback that takes a Boolean, ignores it and does nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

public val ItemLambda14_1_2: (Boolean) -> Unit = { }
