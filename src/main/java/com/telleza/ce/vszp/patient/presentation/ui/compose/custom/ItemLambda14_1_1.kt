/*
 * A no-argument callback that does nothing when it is invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

public val ItemLambda14_1_1: () -> Unit = { }
