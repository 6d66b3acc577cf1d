/*
 * Gives the terminate and deactivate account flows a shared screen and confirmation dialog. Each
 * constant supplies the string resource ids for the toolbar, title, description, radio button,
 * action button, info text and dialog, so a screen can render either flow by reading fields
 * instead of branching.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.presentation.R

/**
 * Every Int field is a string resource id, and a new constant must supply all ten along with the
 * terminate flag.
 */
enum class DeactivateTerminateType(
    val terminate: Boolean,
    val toolbarTitle: Int,
    val title: Int,
    val desc: Int,
    val radiobutton: Int,
    val button: Int,
    val info: Int,
    val dialogTitle: Int,
    val dialogDesc: Int,
    val confirmButton: Int,
    val cancelButton: Int,
) {
    /**
     * Terminate opens from the my-account section, so its toolbar title differs from deactivate's
     * settings title.
     */
    TERMINATE(
        terminate = true,
        toolbarTitle = R.string.my_account_toolbar_title,
        title = R.string.terminate_account_title,
        desc = R.string.terminate_account_desc,
        radiobutton = R.string.terminate_account_radiobutton,
        button = R.string.terminate_account_btn,
        info = R.string.terminate_account_info,
        dialogTitle = R.string.terminate_account_dialog_title,
        dialogDesc =  R.string.terminate_account_dialog_desc,
        confirmButton = R.string.terminate_account_dialog_terminate_btn,
        cancelButton = R.string.terminate_account_dialog_cancel_btn
    ),
    DEACTIVATE(
        terminate = false,
        toolbarTitle = R.string.settings_toolbar_title,
        title = R.string.deactivate_account_title,
        desc = R.string.deactivate_account_desc,
        radiobutton = R.string.deactivate_account_radiobutton,
        button = R.string.deactivate_account_btn,
        info = R.string.deactivate_account_info,
        dialogTitle = R.string.deactivate_account_dialog_title,
        dialogDesc = R.string.deactivate_account_dialog_desc,
        confirmButton = R.string.deactivate_account_dialog_deactivate_btn,
        cancelButton = R.string.deactivate_account_dialog_cancel_btn
    )
}
