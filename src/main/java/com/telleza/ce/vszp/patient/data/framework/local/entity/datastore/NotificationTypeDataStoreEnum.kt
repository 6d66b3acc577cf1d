/*
 * Maps each notification type to the string that stands for it in storage, and maps a stored
 * string back to its type through a lookup.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity.datastore

enum class NotificationTypeDataStoreEnum(val value: String) {
    NEW_RECEIPT("NewReceipt"),
    PREVENTION("Prevention"),
    REQUEST_CLOSED("RequestClosed"),
    CARD_VALIDITY("CardValidity"),
    CARD_READY("CardReady"),
    CARD_SENT("CardSent"),
    LOGIN_REQUEST("LoginRequest"),
    ACCOUNT_UPDATE("AccountUpdate"),
    WALLET_UPDATE("Benefit"),
    NOT_COVERED_PERIOD_UPDATE("NotCoveredPeriod"),
    INSURANCE_PAYMENT_RECEIVED("InsurancePaymentReceived"),
    INSURANCE_PAYMENT("InsurancePayment"),
    MARKETING("Marketing"),
    WAITING_LIST("WaitingLists");

    companion object {
        /**
         * Looks for a constant whose value equals the string exactly, case included; for example
         * "Benefit" gives WALLET_UPDATE, while "benefit" or an unknown string gives null.
         */
        fun get(value: String): NotificationTypeDataStoreEnum? =
            values().find { it.value == value }
    }
}
