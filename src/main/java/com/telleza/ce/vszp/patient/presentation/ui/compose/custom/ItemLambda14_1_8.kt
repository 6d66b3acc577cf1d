/*
 * A no-argument lambda that returns Unit without doing anything.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

public val ItemLambda14_1_8: () -> Unit = { }
