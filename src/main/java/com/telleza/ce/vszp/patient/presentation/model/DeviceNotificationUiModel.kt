/*
 * Pairs a notification type with Compose MutableState, so writing value recomposes whatever reads
 * it.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.runtime.MutableState

data class DeviceNotificationUiModel(
    val notificationType: NotificationUiType,
    val value: MutableState<Boolean>
)
