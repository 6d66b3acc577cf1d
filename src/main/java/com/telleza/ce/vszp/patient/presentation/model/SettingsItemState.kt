/*
 * Defines the fixed set of settings rows as a sealed class whose six singleton objects each bundle
 * an icon drawable resource, a title and a subtitle string resource, and a target Phase2Screen.
 * The companion's settingsSection() gathers all six into a list in a fixed order, so a new row
 * needs both an object declaration and an entry there.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

/**
 * screen defaults to null, yet every object below passes a screen.
 */
@Suppress("UnusedPrivateProperty")
sealed class SettingsItemState(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    val screen: Phase2Screen? = null
) {
    /**
     * Being an object, MyAccount builds its RootScreen instance once on first access, so every
     * read of screen returns that same instance.
     */
    object MyAccount : SettingsItemState(
        iconRes = R.drawable.ic_account_dark_green_24,
        titleRes = R.string.settings_my_account_label,
        subtitleRes = R.string.settings_my_account_sub_label,
        screen = Phase2Screen.Settings.MyAccount.RootScreen()
    )

    object ChangePin : SettingsItemState(
        iconRes = R.drawable.ic_key_dark_green_24,
        titleRes = R.string.settings_change_pin_label,
        subtitleRes = R.string.settings_change_pin_sub_label,
        screen = Phase2Screen.Settings.ChangePinScreen
    )

    object Biometrics : SettingsItemState(
        iconRes = R.drawable.ic_biometric_dark_green_24,
        titleRes = R.string.settings_enable_biometrics_label,
        subtitleRes = R.string.settings_enable_biometrics_sub_label,
        screen = Phase2Screen.Settings.BiometricsScreen
    )

    object Photos : SettingsItemState(
        iconRes = R.drawable.ic_photos_dark_green_24,
        titleRes = R.string.settings_photos_label,
        subtitleRes = R.string.settings_photos_sub_label,
        screen = Phase2Screen.Settings.PhotosScreen
    )

    object Notifications : SettingsItemState(
        iconRes = R.drawable.ic_notification_dark_green_24,
        titleRes = R.string.settings_notifications_label,
        subtitleRes = R.string.settings_notifications_sub_label,
        screen = Phase2Screen.Settings.NotificationsScreen(null)
    )

    object Consents : SettingsItemState(
        iconRes = R.drawable.ic_consents_dark_green_24,
        titleRes = R.string.settings_consents_label,
        subtitleRes = R.string.settings_consents_sub_label,
        screen = Phase2Screen.Settings.ConsentsScreen.RootScreen
    )

    companion object {
        // Returns a new list on each call, typed read-only, in the order MyAccount, ChangePin,
        // Biometrics, Photos, Notifications, Consents.
        fun settingsSection(): List<SettingsItemState> = mutableListOf(
            MyAccount,
            ChangePin,
            Biometrics,
            Photos,
            Notifications,
            Consents
        )
    }
}
