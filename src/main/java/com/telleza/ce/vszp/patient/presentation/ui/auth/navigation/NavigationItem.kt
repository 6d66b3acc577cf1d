/*
 * Defines the four bottom-navigation entries. Each has an icon, a title string resource and an
 * optional target screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Screen

internal enum class NavigationItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val to: Screen? = null,
) {
    NEARBY(
        iconRes = R.drawable.ic_point_dark_green_24,
        titleRes = R.string.bottom_navigation_nearby,
        to = Screen.Nearby()
    ),
    PATIENT_ASSISTANT(
        iconRes = R.drawable.ic_explore_dark_green_18,
        titleRes = R.string.bottom_navigation_patient_guide,
    ),
    BENEFITS(
        iconRes = R.drawable.ic_percent_dark_green_18,
        titleRes = R.string.bottom_navigation_benefits,
    ),
    CONTACT_US(
        iconRes = R.drawable.ic_phone_dark_green_18,
        titleRes = R.string.bottom_navigation_contact_us,
        to = Screen.ContactUs,
    ),
}
