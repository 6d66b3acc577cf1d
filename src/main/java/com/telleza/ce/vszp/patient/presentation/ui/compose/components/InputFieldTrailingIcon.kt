/*
 * Draws one drawable resource as a Material Icon, through an object that callers pass as
 * composable content.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal class InputFieldTrailingIcon(
    @DrawableRes private val trailingIcon: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null content description marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(id = trailingIcon),
            contentDescription = null,
        )
    }
}
