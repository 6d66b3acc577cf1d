/*
 * An empty no-argument callback; calling it performs no work.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

public val ItemLambda14_1_7: () -> Unit = { }
