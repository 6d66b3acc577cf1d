/*
 * Describes entries of a consents list, where each item pairs a drawable and a string resource
 * with an optional Phase2Screen target. The companion builds the ordered section list.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

sealed class ConsentsItemState(
    @DrawableRes
    val iconRes: Int,
    @StringRes
    val titleRes: Int,
    val screen: Phase2Screen? = null
) {

    object AppActivity : ConsentsItemState(
        iconRes = R.drawable.ic_app_activity_dark_green_24,
        titleRes = R.string.consents_app_activity_label,
        screen = Phase2Screen.Settings.ConsentsScreen.AppActivityConsent
    )

    companion object {
        /**
         * Builds a new list on each call, with AppActivity as its only entry; the order of add
         * calls sets list order.
         */
        fun consentsSection(): List<ConsentsItemState> =
            mutableListOf<ConsentsItemState>().apply {
                add(AppActivity)
            }
    }
}
