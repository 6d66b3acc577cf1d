/*
 * A no-argument lambda with an empty body; invoking it changes nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

public val ItemLambda14_1_5: () -> Unit = { }
