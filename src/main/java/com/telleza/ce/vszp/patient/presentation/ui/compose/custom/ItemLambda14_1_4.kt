/*
 * An empty handler for any parameter of type () -> Unit.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

public val ItemLambda14_1_4: () -> Unit = { }
