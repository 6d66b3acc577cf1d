/*
 * Takes a Phase2Screen and ignores it, so calling this has no effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

fun NavigationMenuNoOp(screen: Phase2Screen)
{
}
