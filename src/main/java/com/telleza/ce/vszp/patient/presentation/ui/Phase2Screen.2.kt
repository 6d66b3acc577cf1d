package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed so each screen's `when` can list every case. Each leaf fixes its `ScreenType` in its own
 * constructor, and Parcelable lets a screen be written into a `Bundle` or saved state.
 */
sealed class Phase2Screen(open val screenType: ScreenType) : Parcelable {
    sealed class DeathPayment(override val screenType: ScreenType) : Phase2Screen(screenType = screenType)
    sealed class DeathIntro(override val screenType: ScreenType) : Phase2Screen(screenType = screenType)
    /**
     * The `Bundle?` argument is written by Parcelize as part of the parcel. Data-class equality
     * compares that `Bundle` by reference, so two screens holding equal-content bundles are not
     * equal.
     */
    sealed class BloodDonor(screenType: ScreenType) : Phase2Screen(screenType = screenType), Parcelable{
        /**
         * Parcelize writes nothing for an object and reads back the same instance, so `==` and
         * `is` checks still match after restore.
         */
        @Parcelize
        object ProfileScreen : BloodDonor(screenType = ScreenType.PROFILE_SCREEN), Parcelable

        @Parcelize
        data class RegistrationScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.REGISTRATION_SCREEN), Parcelable

        @Parcelize
        data class AddDonationScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.ADD_DONATION_SCREEN), Parcelable

        @Parcelize
        data class ImageDetail(val bundle: Bundle?): BloodDonor(screenType = ScreenType.BLOOD_DONOR_IMAGE_SCREEN), Parcelable

        @Parcelize
        data class PickupRequestScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.PICKUP_REQUEST_SCREEN), Parcelable

        @Parcelize
        data class DonationDetailScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.DONATION_DETAIL_SCREEN), Parcelable

        @Parcelize
        data class AddAcknowledgmentScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.ADD_ACKNOWLEDGMENT_SCREEN), Parcelable

        @Parcelize
        data class AcknowledgmentDetailScreen(val bundle: Bundle?): BloodDonor(screenType = ScreenType.ACKNOWLEDGMENT_DETAIL_SCREEN), Parcelable

    }

    sealed class Deposit(override val screenType: ScreenType) : Phase2Screen(screenType = screenType), Parcelable {
        @Parcelize
        object Home : Deposit(screenType = ScreenType.DEPOSIT_HOME), Parcelable

        @Parcelize
        data class Info(val mode: DepositInfoMode) : Deposit(screenType = ScreenType.DEPOSIT_INFO), Parcelable

        @Parcelize
        data class Faq(val isDeposit: Boolean) : Deposit(screenType = ScreenType.DEPOSIT_FAQ), Parcelable

        @Parcelize
        data class RegistrationForm(val mode: Phase2RegistrationFormMode) : Deposit(screenType = ScreenType.DEPOSIT_REGISTRATION_FORM), Parcelable
    }

    sealed class Transport(override val screenType: ScreenType) : Phase2Screen(screenType = screenType), Parcelable {

        @Parcelize
        object Home : Transport(screenType = ScreenType.TRANSPORT_HOME), Parcelable

        @Parcelize
        data class Info(val mode: Phase2RegistrationFormMode) : Transport(screenType = ScreenType.TRANSPORT_INFO), Parcelable

        @Parcelize
        data class Faq(val isNonUrgent: Boolean) : Transport(screenType = ScreenType.TRANSPORT_FAQ), Parcelable

        @Parcelize
        data class RegistrationForm(val mode: Phase2RegistrationFormMode) : Transport(screenType = ScreenType.TRANSPORT_REGISTRATION_FORM), Parcelable

    }

    sealed class Wellbore (override val screenType: ScreenType) : Phase2Screen(screenType = screenType), Parcelable {

        @Parcelize
        object Home : Wellbore(screenType = ScreenType.WELLBORE_HOME), Parcelable

        @Parcelize
        data class Intro(val wellboreIntroType: WellboreIntroType) : Wellbore(screenType = ScreenType.WELLBORE_INTRO), Parcelable

        @Parcelize
        data class Procedure(val wellboreProcedureType: WellboreProcedureType) : Wellbore(screenType = ScreenType.WELLBORE_PROCEDURE), Parcelable

    }

    /**
     * Values are negative and grouped in blocks of 100000 per agenda, with the offset inside the
     * block picking the screen. For example, -200003 is block 2 (deposits), screen 3
     * (`DEPOSIT_FAQ`). New entries belong inside their agenda's block and must not reuse a value.
     */
    enum class ScreenType(val value: Int) {
        // EXCHANGE
        EXCHANGE_HOME(-100000),
        EXCHANGE_ACTUAL_SELL(-100001),
        EXCHANGE_AFTER_SALE(-100002),
        EXCHANGE_INCOMING_SELL(-100003),

        //DEPOSITS
        DEPOSIT_HOME(-200000),
        DEPOSIT_INFO(-200002),
        DEPOSIT_FAQ(-200003),
        DEPOSIT_REGISTRATION_FORM(-200004),

        //WELLBORE
        WELLBORE_HOME(-300000),
        WELLBORE_INTRO(-300002),
        WELLBORE_PROCEDURE(-300003),

        //AGENDE
        TRANSPORT_HOME(-400000),
        TRANSPORT_INFO(-400001),
        TRANSPORT_FAQ(-400002),
        TRANSPORT_REGISTRATION_FORM(-400003),

        //ORGAN AGENDA
        ORGAN_DONOR_HOME(-500000),
        ORGAN_DONOR_PERSONAL_DATA(-500001),
        ORGAN_DONOR_DOCUMENTS(-500002),
        ORGAN_DONOR_QUESTIONS(-500003),
        ORGAN_DONOR_RELATIVES(-500004),
        ORGAN_DONOR_SUCCESS(-500005),

        // BLOOD DONOR AGENDA
        PROFILE_SCREEN(-600001),
        REGISTRATION_SCREEN(-600002),
        PICKUP_REQUEST_SCREEN(-600003),
        ADD_DONATION_SCREEN(-600004),
        BLOOD_DONOR_IMAGE_SCREEN(-600005),
        DONATION_DETAIL_SCREEN(-600006),
        ADD_ACKNOWLEDGMENT_SCREEN(-600007),
        ACKNOWLEDGMENT_DETAIL_SCREEN(-600008),

        // DEATH
        DEATH_HOME(-700000),
        DEATH_PAYMENT(-700001),

        //ARCHIVE
        ARCHIVE_HOME(-800000)
    }
}
