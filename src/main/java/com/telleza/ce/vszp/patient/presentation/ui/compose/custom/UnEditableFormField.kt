package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

/**
 * Every subclass passes null to the FormField constructor.
 */
abstract class UnEditableFormField : FormField(null)
