package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Screens of the second phase, each bound to its ScreenType.
sealed class Phase2Screen(private val screenType: ScreenType) : Parcelable {

    // ==================================================
    // Emergency info & SOS screens
    // ==================================================

    sealed class SosFirstAid(type: ScreenType) : Phase2Screen(type) {

        /**
         * Parcelize restores an object as its single instance, so a RootScreen read back from a
         * Parcel is the same object.
         */
        @Parcelize
        object RootScreen : SosFirstAid(ScreenType.SOS_ROOT_SCREEN)

        @Parcelize
        object EmergencyInfoDoctorsScreen : SosFirstAid(ScreenType.EMERGENCY_INFO_DOCTORS_SCREEN)

        /**
         * Only the bundle is written to the Parcel. The screen type comes from the fixed
         * superclass argument, so construction restores it. A null bundle stays null.
         */
        @Parcelize
        data class EmergencyInfoEditScreen(
            val bundle: Bundle?
        ) : SosFirstAid(ScreenType.EMERGENCY_INFO_EDIT_SCREEN)

        @Parcelize
        data class EmergencyInfoEditDoctorScreen(
            val bundle: Bundle?
        ) : SosFirstAid(ScreenType.EMERGENCY_INFO_EDIT_DOCTOR_SCREEN)

        @Parcelize
        data class EmergencyInfoAddDoctorScreen(
            val bundle: Bundle?
        ) : SosFirstAid(ScreenType.EMERGENCY_INFO_ADD_DOCTOR_SCREEN)
    }

    // ==================================================
    // Settings screens
    // ==================================================

    sealed class Settings(type: ScreenType) : Phase2Screen(type) {

        /**
         * This root carries a bundle, so two instances are equal only when their bundles are
         * equal.
         */
        @Parcelize
        data class RootScreen(
            val bundle: Bundle?
        ) : Settings(ScreenType.SETTINGS_ROOT_SCREEN)

        @Parcelize
        object PrivacyPolicyScreen : Settings(ScreenType.PRIVACY_POLICY_SCREEN)

        @Parcelize
        object PhotosScreen : Settings(ScreenType.PHOTOS_SCREEN)

        @Parcelize
        data class NotificationsScreen(
            val bundle: Bundle?
        ) : Settings(ScreenType.NOTIFICATIONS_SCREEN)
    }
}
