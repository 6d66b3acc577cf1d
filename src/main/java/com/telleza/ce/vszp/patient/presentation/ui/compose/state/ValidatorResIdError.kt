/*
 * Validation error whose message is a string resource formatted with stored arguments, resolved at
 * composition time.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ValidatorResIdError(
    private val errorRes: Int,
    vararg formatArgs: Any
) : ValidatorError() {
    val args = formatArgs

    @Composable
    override fun getString(): String = stringResource(errorRes, *args)
}
