/*
 * A do-nothing () -> Unit callback with no side effects.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

public val ItemLambda14_1_6: () -> Unit = { }
