/*
 * Pairs each change target with its title, description and field string resources and a Compose
 * keyboard type, so one layout can draw either flow from the enum value.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.ui.text.input.KeyboardType
import com.telleza.ce.vszp.patient.presentation.R

enum class ChangeEmailPhoneType(
    val email: Boolean,
    val title: Int,
    val desc: Int,
    val field: Int,
    val keyboardType: KeyboardType
) {
    /**
     * The email flag is true only here, so callers can branch on it instead of comparing
     * constants.
     */
    EMAIL(
        email = true,
        title = R.string.change_email_title,
        desc = R.string.change_email_desc,
        field = R.string.change_email_field_title,
        keyboardType = KeyboardType.Email
    ),
    PHONE(
        email = false,
        title = R.string.change_phone_title,
        desc = R.string.change_phone_desc,
        field = R.string.change_phone_field_title,
        keyboardType = KeyboardType.Phone
    )
}
