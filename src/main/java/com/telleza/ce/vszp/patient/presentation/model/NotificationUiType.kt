/*
 * Models the kinds of notification the patient app can show, as a two-level sealed hierarchy. Each
 * category is a sealed class that fixes a title string resource and an order number. Each category
 * has one data class, which supplies the subtitle string resource. Because both levels are sealed,
 * a `when` over this type is exhaustive at compile time.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R
import kotlinx.parcelize.Parcelize

/**
 * Each category passes its own `order`, running from 1 for SOS to 11 for the loyalty program, with
 * no number used twice. It is not used in this file; when sorting, a lower value comes first.
 */
sealed class NotificationUiType(
    val order: Int
) : Parcelable {

    /**
     * The title comes from a default constructor value that no leaf class overrides, so every
     * subtype in a category shows the same title.
     */
    sealed class PermanentNotifications(
        @StringRes override val titleRes: Int = R.string.notifications_sosCard_title
    ): NotificationUiType(1) {

        /**
         * Parcelize writes only primary-constructor properties, here `textRes`. After
         * unparcelling, `titleRes` and `order` are rebuilt from the parent's defaults.
         */
        @Parcelize
        data class SOS(
            @StringRes override val textRes: Int = R.string.notifications_sosCard_subtitle
        ) : PermanentNotifications()
    }

    sealed class MedicalPrescription(
        @StringRes override val titleRes: Int = R.string.notifications_medicalPrescriptions_title
    ): NotificationUiType(2) {

        @Parcelize
        data class NewReceiptPrescription(
            @StringRes override val textRes: Int = R.string.notifications_medicalPrescriptions_subtitle
        ) : MedicalPrescription()
    }

    sealed class PreventiveInspections(
        @StringRes override val titleRes: Int = R.string.notifications_preventiveExaminations_title
    ): NotificationUiType(3) {

        @Parcelize
        data class InspectionDateIncoming(
            @StringRes override val textRes: Int = R.string.notifications_preventiveExaminations_subtitle
        ) : PreventiveInspections()
    }

    sealed class RequestsAndComplaints(
        @StringRes override val titleRes: Int = R.string.notifications_requestComplains_title
    ): NotificationUiType(4) {

        @Parcelize
        data class RequestClosed(
            @StringRes override val textRes: Int = R.string.notifications_requestComplains_subtitle
        ) : RequestsAndComplaints()
    }

    sealed class WaitingLists(
        @StringRes override val titleRes: Int = R.string.notifications_waiting_list_title
    ): NotificationUiType(5) {

        @Parcelize
        data class AnyChanges(
            @StringRes override val textRes: Int = R.string.notifications_waiting_list_subtitle
        ) : WaitingLists()
    }

    sealed class Wallet(
        @StringRes override val titleRes: Int = R.string.notifications_wallet_title
    ): NotificationUiType(6) {

        @Parcelize
        data class MembershipChanged(
            @StringRes override val textRes: Int = R.string.notifications_wallet_subtitle
        ) : Wallet()
    }

    sealed class NotCoveredPeriod(
        @StringRes override val titleRes: Int = R.string.notifications_notCoveredPeriod_title
    ): NotificationUiType(7) {

        @Parcelize
        data class PeriodWithoutPayer(
            @StringRes override val textRes: Int = R.string.notifications_notCoveredPeriod_subtitle
        ) : NotCoveredPeriod()
    }

    /**
     * Unlike the other categories, Payments takes `order` as a parameter instead of fixing it in
     * the superclass call. Its leaf class supplies 8, which keeps it between NotCoveredPeriod (7)
     * and MailBox (9).
     */
    sealed class Payments(
        @StringRes override val titleRes: Int = R.string.notifications_payments_title,
        order: Int,
    ): NotificationUiType(order) {

        @Parcelize
        data class DeadlineIncomingAndPaymentReceived(
            @StringRes override val textRes: Int = R.string.notifications_payments_subtitle
        ) : Payments(order = 8)
    }

    sealed class MailBox(
        @StringRes override val titleRes: Int = R.string.notifications_mailBox_title
    ): NotificationUiType(9) {

        @Parcelize
        data class NewMessage(
            @StringRes override val textRes: Int = R.string.notifications_mailBox_subtitle
        ) : MailBox()
    }

    sealed class BloodDonor(
        @StringRes override val titleRes: Int = R.string.notifications_bloodDonor_title
    ): NotificationUiType(10) {

        /**
         * WaitingLists, BloodDonor and LoyaltyProgram each declare a class named `AnyChanges`, so
         * code must qualify it with the category name.
         */
        @Parcelize
        data class AnyChanges(
            @StringRes override val textRes: Int = R.string.notifications_bloodDonor_subtitle
        ) : BloodDonor()
    }

    sealed class LoyaltyProgram(
        @StringRes override val titleRes: Int = R.string.notifications_loyaltyProgram_title
    ): NotificationUiType(11) {

        @Parcelize
        data class AnyChanges(
            @StringRes override val textRes: Int = R.string.notifications_loyaltyProgram_subtitle
        ) : LoyaltyProgram()
    }

    /**
     * Every category implements this in its constructor, so the title resource is fixed per
     * category.
     */
    @get:StringRes
    abstract val titleRes: Int

    /**
     * Every leaf class implements this, so the subtitle resource can vary per notification.
     */
    @get:StringRes
    abstract val textRes: Int
}
