/*
 * Fixes the two switches of StrictNumberFormField. The constructor forwards only state, label,
 * required, read-only, enabled, modifier and padding, so callers never choose the number rules.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

/**
 * Whole-number entry: a number keyboard, no negative values, no decimals.
 */
class NumberFormField(
    override val state: TextFieldState,
    override val isRequired: Boolean,
    override val labelRes: Int?,
    override val readOnly: Boolean = false,
    override val isEnabled: Boolean = true,
    override val modifier: Modifier = Modifier,
    override val paddingValues: PaddingValues = PaddingValues(),
) : StrictNumberFormField() {
    /**
     * This is a getter with no constructor parameter, so it can't be turned on per instance. A
     * field that accepts negatives needs another subclass.
     */
    override val canBeNegative: Boolean
        get() = false
    override val hasDecimalEnabled: Boolean
        get() = false
}
