/*
 * Describes the rows of the "my account" settings list. Each row has an icon, either a title
 * resource or a literal first line, a subtitle resource and an optional Phase2Screen to open when
 * tapped. The companion builds the ordered list for one user. The two data classes copy the
 * current email and phone into a ChangeEmailPhoneState, so the edit screen opens with those values
 * already filled in.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

/**
 * Row text comes from titleRes for fixed rows or from firstLine for rows that show user data; each
 * subclass shown sets exactly one of the two.
 */
sealed class MyAccountItemState(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int? = null,
    val firstLine: String? = null,
    @StringRes val subtitleRes: Int,
    val screen: Phase2Screen? = null
) {
    companion object {
        /**
         * The child list is the same as the adult list but leaves out BankConnection. With isChild
         * = true it has 6 rows; otherwise it has 7, with BankConnection fourth.
         */
        fun myAccountSection(
            isChild: Boolean,
            email: String,
            phoneNumber: String
        ): List<MyAccountItemState> =
            if (isChild)
                mutableListOf(
                    ChangeEmail(email, phoneNumber),
                    ChangePhoneNumber(email, phoneNumber),
                    ChangePassword,
                    Contacts,
                    Logout,
                    TerminateAccount
                )
            else
                mutableListOf(
                    ChangeEmail(email, phoneNumber),
                    ChangePhoneNumber(email, phoneNumber),
                    ChangePassword,
                    BankConnection,
                    Contacts,
                    Logout,
                    TerminateAccount
                )
    }

    /**
     * Both email and phone are kept because the edit state carries both. ChangeEmail and
     * ChangePhoneNumber differ only in the type passed to it and in the value shown as firstLine.
     */
    data class ChangeEmail(
        val email: String,
        val phoneNumber: String
    ) : MyAccountItemState(
        R.drawable.ic_mail_dark_green_24,
        firstLine = email,
        subtitleRes = R.string.my_account_change_email_sub_label,
        screen = Phase2Screen.Settings.MyAccount.EditEmailScreen(
            ChangeEmailPhoneState(
                type = ChangeEmailPhoneType.EMAIL,
                email = email,
                phone = phoneNumber
            )
        )
    )

    data class ChangePhoneNumber(
        val email: String,
        val phoneNumber: String
    ) : MyAccountItemState(
        R.drawable.ic_phone_dark_green_24,
        firstLine = phoneNumber,
        subtitleRes = R.string.my_account_change_number_sub_label,
        screen = Phase2Screen.Settings.MyAccount.EditPhoneScreen(
            ChangeEmailPhoneState(
                type = ChangeEmailPhoneType.PHONE,
                email = email,
                phone = phoneNumber
            )
        )
    )

    /**
     * These rows carry no per-user data, so a single object instance serves every list that is
     * built.
     */
    object ChangePassword : MyAccountItemState(
        R.drawable.ic_lock_dark_green_24,
        titleRes = R.string.my_account_change_password_label,
        subtitleRes = R.string.my_account_change_password_sub_label,
        screen = Phase2Screen.Settings.ChangePasswordScreen,
    )

    object BankConnection : MyAccountItemState(
        R.drawable.ic_bank_dark_green_24,
        titleRes = R.string.my_account_iban_label,
        subtitleRes = R.string.bank_connections_add_connection,
        screen = Phase2Screen.Payments.BankConnectionsScreen
    )

    object Contacts : MyAccountItemState(
        R.drawable.ic_contacts_dark_green_24,
        titleRes = R.string.my_account_contacts_label,
        subtitleRes = R.string.my_account_contacts_sub_label,
        screen = Phase2Screen.Settings.MyAccount.ContactAddresses.RootScreen
    )

    object Logout : MyAccountItemState(
        R.drawable.ic_logout_dark_green_24,
        titleRes = R.string.settings_logout_label,
        subtitleRes = R.string.settings_logout_sub_label,
        screen = Phase2Screen.Settings.MyAccount.AccountDeactivationScreen,
    )

    object TerminateAccount : MyAccountItemState(
        R.drawable.ic_x_circle_dark_green_24,
        titleRes = R.string.my_account_terminate_account,
        subtitleRes = R.string.my_account_terminate_account_desc,
        screen = Phase2Screen.Settings.MyAccount.AccountTerminationScreen
    )
}
