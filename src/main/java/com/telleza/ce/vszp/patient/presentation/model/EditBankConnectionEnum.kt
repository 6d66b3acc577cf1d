/*
 * Gives each bank-connection screen mode its string resource ids for toolbar, title, description
 * and button.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.presentation.R

enum class EditBankConnectionEnum(val toolbarTitle: Int, val title: Int, val description: Int, val button: Int) {
    CREATE(R.string.bank_connections_toolbar_title, R.string.edit_bank_connections_title, R.string.edit_bank_connections_subtitle, R.string.edit_bank_connections_add_btn),
    /**
     * EDIT has only toolbar and button texts, and DELETE has none. Android treats 0 as the null
     * resource id, so callers must check for 0 before resolving a field.
     */
    EDIT(R.string.edit_bank_connections_toolbar_title, 0, 0, R.string.edit_bank_connections_edit_btn),
    DELETE(0, 0, 0, 0),
    WELCOME_CREATE(R.string.welcome_benefit_iban_toolbar_title, R.string.welcome_benefit_iban_title, R.string.welcome_benefit_iban_description, R.string.welcome_benefit_iban_button),
    WELCOME_EDIT(R.string.welcome_benefit_iban_toolbar_title, R.string.welcome_benefit_iban_edit_title, R.string.welcome_benefit_iban_edit_description, R.string.welcome_benefit_iban_edit_button)
}
