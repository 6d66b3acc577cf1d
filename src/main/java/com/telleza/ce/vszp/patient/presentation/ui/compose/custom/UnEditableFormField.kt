/*
 * An abstract FormField subtype that declares no members of its own.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

abstract class UnEditableFormField : FormField()
