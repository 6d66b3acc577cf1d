/*
 * Ties each notification type to the string value that identifies it, the string resource of its
 * settings preference key, and two flags. The companion get turns a string back into a constant by
 * scanning the constants in declaration order. Every constant passes both flags explicitly, so the
 * false defaults in the constructor are never used here.
 */
package com.telleza.ce.vszp.patient.domain.model

import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.domain.R

@Suppress("StringLiteralDuplication")
enum class NotificationType(
    val value: String,
    @StringRes val settingsPreferenceKeyRes: Int?,
    val isAvailableToChild: Boolean = false,
    val isLocalOnly: Boolean = false,
) {

    /**
     * Only SOS sets isLocalOnly to true.
     */
    SOS("SosCard", R.string.preference_key_sos_notifications_checkbox, false, true),
    NEW_RECEIPT("NewReceipt", R.string.preference_key_medicaments_notifications_checkbox, false, false),
    PREVENTION("Prevention", R.string.preference_key_preventive_examination_notifications_checkbox, false, false),
    REQUEST_CLOSED("RequestClosed", R.string.preference_key_card_validation_notifications_checkbox, false, false),
    CARD_VALIDITY("CardValidity", R.string.preference_key_card_validity_notifications_checkbox, false, false),
    CARD_READY("CardReady", R.string.preference_key_card_ready_notifications_checkbox, false, false),
    CARD_SENT("CardSent", R.string.preference_key_card_sent_notifications_checkbox, false, false),
    LOGIN_REQUEST(
        "LoginRequest",
        R.string.preference_key_login_request_notifications_checkbox,
        false,
        false,
    ),
    /**
     * Only ACCOUNT_UPDATE sets isAvailableToChild to true.
     */
    ACCOUNT_UPDATE("AccountUpdate", R.string.preference_key_mail_box_notifications_checkbox, true, false),
    WALLET_UPDATE("Benefit", R.string.preference_key_wallet_update_notifications_checkbox, false, false),
    NOT_COVERED_PERIOD_UPDATE("NotCoveredPeriod", R.string.preference_key_not_covered_period_update_notifications_checkbox, false, false),
    INSURANCE_PAYMENT_RECEIVED("InsurancePaymentReceived", R.string.preference_key_blood_donor_notifications_checkbox, false, false),
    INSURANCE_PAYMENT("InsurancePayment", R.string.preference_key_insurance_payment_due, false, false),
    MARKETING("Marketing", R.string.preference_key_marketing_notifications_checkbox, false, false),
    /**
     * These last three constants have no preference key resource, so their
     * settingsPreferenceKeyRes is null and code reading it must handle null.
     */
    LOYALTY_PROGRAM("LoyaltyProgram", null, false, false),
    SPORT_PROGRAM("SportProgram", null, false, false),
    WAITING_LIST("WaitingLists", null, false, false),
    ;

    companion object {

        /**
         * The match is exact and case-sensitive, and a null or unknown value returns null. For
         * example, get("Benefit") yields WALLET_UPDATE, while get("benefit") yields null.
         */
        fun get(value: String?): NotificationType? {
            return values().firstOrNull { it.value == value }
        }

    }

}
