package com.telleza.ce.vszp.patient.presentation.service.notification

import android.content.Context

interface NotificationHandler {

    fun onNewToken(context: Context, token: String)

    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun processNotification(
        context: Context,
        data: Map<String, String>,
        notificationData: NotificationData
    )

}
