/*
 * Maps the language codes SK, EN and HU to enum values, each carrying a string resource for its
 * display label.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R

/**
 * Enumeration for language value, that is used in presentation layer
 */
enum class LanguageType(
	val code: String,
	@StringRes val label: Int
) {
	SLOVAK("SK", R.string.language_change_dialog_slovak_label),
	ENGLISH("EN", R.string.language_change_dialog_english_label),
	HUNGARIAN("HU", R.string.language_change_dialog_hungarian_label);

	companion object {
		/**
		 * Matches the code exactly and case-sensitively, so "sk" throws IllegalStateException
		 * rather than falling back to a default.
		 */
		fun get(code: String): LanguageType {
			return values().find {
				it.code == code
			} ?: throw IllegalStateException("Unknown position: $code")
		}
	}
}
