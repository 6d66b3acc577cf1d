/*
 * Receives Firebase Cloud Messaging events and passes them to the injected NotificationHandler.
 * New tokens go straight through. Each message is split into its data map and the body and image
 * URL of its notification. Handler work runs in a scope built from the IO dispatcher and a
 * supervisor job that the service owns.
 */
package com.telleza.ce.vszp.patient.presentation.service

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.vszp.patient.presentation.service.notification.NotificationData
import com.telleza.ce.vszp.patient.presentation.service.notification.NotificationHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject

class FcmNotificationService : FirebaseMessagingService() {

    private val notificationHandler: NotificationHandler by inject()
    private val appDispatchers: AppDispatchers by inject()
    private val job: CompletableJob = SupervisorJob()
    /**
     * Lazy, so the injected dispatchers are read on first use; the supervisor job is the parent of
     * every coroutine run here.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(appDispatchers.io + job) }

    override fun onNewToken(s: String) {
        notificationHandler.onNewToken(applicationContext, s)
    }

    /**
     * Blocks until processing on the IO dispatcher finishes. A data-only message has no
     * notification, so message and imageUrl are null.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        runBlocking(scope.coroutineContext) {
            notificationHandler.processNotification(
                context = applicationContext,
                data = remoteMessage.data,
                notificationData = NotificationData(
                    message = remoteMessage.notification?.body,
                    imageUri = remoteMessage.notification?.imageUrl?.toString()
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops any handler work still running in the scope, and the scope
        // cannot start new work afterwards.
        job.cancel()
    }
}
