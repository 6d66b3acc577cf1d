package com.telleza.ce.vszp.patient.presentation.service.notification

/**
 * Either field may be null; consumers must handle a missing message or image.
 */
data class NotificationData(
    val message: String?, val imageUri: String?
)
