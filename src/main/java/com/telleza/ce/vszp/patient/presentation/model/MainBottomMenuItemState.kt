/*
 * Defines the bottom navigation menu entries, each pairing an icon, a title string and the
 * Phase2Screen to open. Four entries are singleton objects whose badge count stays zero. Messages
 * is a data class, so its badge count can differ per instance.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

sealed class MainBottomMenuItemState(
    @DrawableRes val iconRes: Int,
    @StringRes  val titleRes: Int,
    open val badgeCount: Int = 0,
    val destinationScreen: Phase2Screen
) {
    /**
     * Positional arguments fill iconRes and titleRes in order; destinationScreen must be named
     * because the defaulted badgeCount sits before it.
     */
    object ERecipes : MainBottomMenuItemState(
        R.drawable.ic_analytics_dark_gray_24,
        R.string.bottom_menu_main_item_erecipes,
        destinationScreen = Phase2Screen.Pharmacy.RootScreen(null)
    )
    object Home : MainBottomMenuItemState(
        iconRes = R.drawable.ic_home_medium_green_24,
        titleRes = R.string.bottom_menu_main_item_home,
        destinationScreen = Phase2Screen.Home()
    )
    object Benefits : MainBottomMenuItemState(
        R.drawable.ic_redeem_dark_gray_24,
        R.string.bottom_menu_main_item_benefits,
        destinationScreen = Phase2Screen.Benefits.MainScreen
    )
    object Cards : MainBottomMenuItemState(
        R.drawable.ic_credit_card_dark_gray_24,
        R.string.bottom_menu_main_item_cards,
        destinationScreen = Phase2Screen.Cards
    )
    /**
     * The override and the superclass argument receive the same value, and data class equality
     * compares it, so Messages(3) != Messages(0).
     */
    data class Messages(override val badgeCount: Int = 0) : MainBottomMenuItemState(
        R.drawable.ic_mail_dark_gray_24,
        R.string.bottom_menu_main_item_messages,
        badgeCount = badgeCount,
        destinationScreen = Phase2Screen.MailboxScreen
    )
}
