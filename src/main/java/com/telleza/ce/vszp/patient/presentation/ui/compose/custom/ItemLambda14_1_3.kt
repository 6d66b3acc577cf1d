/*
 * A Boolean callback whose argument is discarded; calling it has no effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

public val ItemLambda14_1_3: (Boolean) -> Unit = { }
