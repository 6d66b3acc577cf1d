/*
 * Receives HMS push events and passes them to the injected NotificationHandler, matching the
 * Firebase service. Each message's data map is forwarded whole, and its "message" and "imageUrl"
 * entries are also forwarded as the notification data. Work runs in a scope built from the IO
 * dispatcher and a supervisor job that onDestroy cancels.
 */
package com.telleza.ce.vszp.patient.presentation.service

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.vszp.patient.presentation.service.notification.NotificationData
import com.telleza.ce.vszp.patient.presentation.service.notification.NotificationHandler
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class HmsNotificationService : HmsMessageService() {

    private val notificationHandler: NotificationHandler by inject()
    private val appDispatchers: AppDispatchers by inject()
    private val job: CompletableJob = SupervisorJob()
    private val scope: CoroutineScope by lazy { CoroutineScope(appDispatchers.io + job) }

    override fun onNewToken(s: String) {
        notificationHandler.onNewToken(applicationContext, s)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Launched rather than blocked on, so this returns at once while the handler runs on the
        // IO dispatcher.
        scope.launch {
            // HMS delivers the text and image as entries of the data payload
            notificationHandler.processNotification(
                context = applicationContext,
                data = remoteMessage.dataOfMap,
                notificationData = NotificationData(
                    message = remoteMessage.dataOfMap["message"],
                    imageUri = remoteMessage.dataOfMap["imageUrl"]
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any processing still in flight for this service instance.
        job.cancel()
    }
}
