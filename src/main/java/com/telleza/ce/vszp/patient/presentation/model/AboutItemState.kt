/*
 * Fixed set of About menu entries, each pairing a title string resource with a string resource for
 * its link, plus a helper that picks which entries are shown.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R

sealed class AboutItemState(@StringRes val titleRes: Int, @StringRes val link: Int) {
    companion object {

        /**
         * When isChild is true, this returns the three shared entries: ToPharmacy, Nearby,
         * PharmacyActivation. Otherwise ePobockaAccess is added as a fourth, so order is kept in
         * both lists.
         */
        fun aboutSection(isChild: Boolean): List<AboutItemState> =
            if (isChild) {
                mutableListOf(ToPharmacy, Nearby, PharmacyActivation)
            } else {
                mutableListOf(ToPharmacy, Nearby, PharmacyActivation, ePobockaAccess)
            }
    }

    object ToPharmacy : AboutItemState(
        R.string.about_to_pharmacy_label,
        R.string.about_to_pharmacy_url
    )

    object Nearby : AboutItemState(
        R.string.about_nearby_label,
        R.string.about_nearby_url
    )

    object PharmacyActivation : AboutItemState(
        R.string.about_pharmacy_activation_label,
        R.string.about_pharmacy_activation_url
    )

    object ePobockaAccess : AboutItemState(
        R.string.about_epobocka_access_label,
        R.string.about_epobocka_access_url
    )
}
