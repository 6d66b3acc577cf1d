/*
 * Converts between the domain notification setting and its UI category in both directions.
 * toUiModel picks a UI object from the stored notification type, and toModel turns a UI object
 * plus an on/off flag back into a domain model. Each of the eleven mapped types goes to one UI
 * object and comes back to the same type, so a setting that is read, shown and saved keeps its
 * type.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel
import com.telleza.ce.vszp.patient.domain.model.NotificationType

/**
 * Only notificationType is read, and a new UI object is created on every call.
 */
fun DeviceNotificationModel.toUiModel(): NotificationUiType? {
    return when (this.notificationType) {
        NotificationType.NEW_RECEIPT -> NotificationUiType.MedicalPrescription.NewReceiptPrescription()
        NotificationType.PREVENTION -> NotificationUiType.PreventiveInspections.InspectionDateIncoming()
        NotificationType.REQUEST_CLOSED -> NotificationUiType.RequestsAndComplaints.RequestClosed()
        NotificationType.ACCOUNT_UPDATE -> NotificationUiType.MailBox.NewMessage()
        NotificationType.WALLET_UPDATE -> NotificationUiType.Wallet.MembershipChanged()
        NotificationType.NOT_COVERED_PERIOD_UPDATE -> NotificationUiType.NotCoveredPeriod.PeriodWithoutPayer()
        NotificationType.INSURANCE_PAYMENT -> NotificationUiType.Payments.DeadlineIncomingAndPaymentReceived()
        NotificationType.INSURANCE_PAYMENT_RECEIVED -> NotificationUiType.BloodDonor.AnyChanges()
        NotificationType.SOS -> NotificationUiType.PermanentNotifications.SOS()
        NotificationType.LOYALTY_PROGRAM -> NotificationUiType.LoyaltyProgram.AnyChanges()
        NotificationType.WAITING_LIST -> NotificationUiType.WaitingLists.AnyChanges()
        // Missing or unmapped types have no UI model
        else -> null
    }
}

fun NotificationUiType.toModel(isEnabled: Boolean): DeviceNotificationModel {
    // This when has no else branch, so it must cover every NotificationUiType subtype, and adding
    // a subtype will not compile until it is mapped here. Any MedicalPrescription subtype maps to
    // NEW_RECEIPT, not just NewReceiptPrescription.
    val notificationType = when(this) {
        is NotificationUiType.BloodDonor.AnyChanges -> NotificationType.INSURANCE_PAYMENT_RECEIVED
        is NotificationUiType.LoyaltyProgram.AnyChanges -> NotificationType.LOYALTY_PROGRAM
        is NotificationUiType.MailBox.NewMessage -> NotificationType.ACCOUNT_UPDATE
        is NotificationUiType.MedicalPrescription -> NotificationType.NEW_RECEIPT
        is NotificationUiType.NotCoveredPeriod.PeriodWithoutPayer -> NotificationType.NOT_COVERED_PERIOD_UPDATE
        is NotificationUiType.Payments.DeadlineIncomingAndPaymentReceived ->NotificationType.INSURANCE_PAYMENT
        is NotificationUiType.PermanentNotifications.SOS -> NotificationType.SOS
        is NotificationUiType.PreventiveInspections.InspectionDateIncoming -> NotificationType.PREVENTION
        is NotificationUiType.RequestsAndComplaints.RequestClosed -> NotificationType.REQUEST_CLOSED
        is NotificationUiType.WaitingLists.AnyChanges -> NotificationType.WAITING_LIST
        is NotificationUiType.Wallet.MembershipChanged -> NotificationType.WALLET_UPDATE
    }
    // The flag is passed through unchanged, and it is the only state the UI object does not carry.
    return DeviceNotificationModel(notificationType, isEnabled)
}
