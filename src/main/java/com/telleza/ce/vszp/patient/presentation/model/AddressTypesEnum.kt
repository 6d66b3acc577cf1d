/*
 * Ties each contact address kind to a two-letter code and to the string resources shown for it:
 * its subtitle, its entry in the chooser, its remove label, and the title and message of its
 * delete dialog. The companion get turns a code back into its constant.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R

enum class AddressTypesEnum(
	val code: String,
	@StringRes
	val title: Int,
	@StringRes
	val chooserTitle: Int,
	@StringRes
	val deleteLabel: Int,
	@StringRes
	val deleteDialogTitle: Int,
	@StringRes
	val deleteDialogMsg: Int,
) {
	Permanent(
		code = "TP",
		title = R.string.contact_addresses_permanent_subtitle,
		chooserTitle = R.string.contact_addresses_bottomsheet_permanent,
		deleteLabel = R.string.edit_contact_addresses_remove_permanent_address,
		deleteDialogTitle = R.string.edit_addresses_dialog_permanent_title,
		deleteDialogMsg = R.string.edit_addresses_dialog_permanent_message,
	),
	Temporary(
		code = "PP",
		title = R.string.contact_addresses_temporary_subtitle,
		chooserTitle = R.string.contact_addresses_bottomsheet_temporary,
		deleteLabel = R.string.edit_contact_addresses_remove_temporary_address,
		deleteDialogTitle = R.string.edit_addresses_dialog_temporary_title,
		deleteDialogMsg = R.string.edit_addresses_dialog_temporary_message,
	),
	AnotherTemporary(
		code = "PD",
		title = R.string.contact_addresses_another_temporary_subtitle,
		chooserTitle = R.string.contact_addresses_bottomsheet_another_temporary,
		deleteLabel = R.string.edit_contact_addresses_remove_another_temporary_address,
		deleteDialogTitle = R.string.edit_addresses_dialog_another_temporary_title,
		deleteDialogMsg = R.string.edit_addresses_dialog_another_temporary_message,
	),
	Mail(
		code = "KA",
		title = R.string.contact_addresses_mail_subtitle,
		chooserTitle = R.string.contact_addresses_bottomsheet_mail,
		deleteLabel = R.string.edit_contact_addresses_remove_mail_address,
		deleteDialogTitle = R.string.edit_addresses_dialog_mail_title,
		deleteDialogMsg = R.string.edit_addresses_dialog_mail_message,
	);


	companion object {

		/**
		 * Scans the four constants with an exact, case-sensitive match, so get("PP") gives
		 * Temporary while get("pp") or an unknown code gives null.
		 */
		fun get(code: String) = values().find { it.code == code }
	}
}
