/*
 * Picks the string resource for the body of an existing-logins screen; each constant overrides the
 * abstract getBodyRes, so any new constant must supply its own.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.domain.model.AccountData
import com.telleza.ce.vszp.patient.presentation.R

enum class ExistingLoginsScreenType {
    REGISTRATION {
        @StringRes
        override fun getBodyRes(existingLogins: List<AccountData>) = if (existingLogins.size == 1) {
            R.string.existing_logins_single_explanation
        } else R.string.existing_logins_multiple_explanation
    },
    FORGOT_PASSWORD {
        @StringRes
        override fun getBodyRes(existingLogins: List<AccountData>) =
            R.string.forgot_password_multiple_accounts

    };

    @StringRes
    abstract fun getBodyRes(existingLogins: List<AccountData>): Int
}
