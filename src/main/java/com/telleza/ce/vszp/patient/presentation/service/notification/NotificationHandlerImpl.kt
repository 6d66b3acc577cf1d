/*
 * Turns incoming push payloads into posted system notifications and handles token refreshes.
 * processNotification stops unless the user is authenticated. It then parses the payload with
 * createMessageModel and picks a tap intent: one carrying the parsed model when a notification
 * type is present, otherwise one that opens the main activity. It optionally downloads an image
 * and passes everything to NotificationHelper. onNewToken stores a refreshed token and enqueues
 * setup work.
 */
package com.telleza.ce.vszp.patient.presentation.service.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.work.WorkManager

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.domain.usecase.AddUnreadNotificationInScreenUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.utils.extension.createPendingIntent
import com.telleza.ce.vszp.patient.presentation.utils.helper.NotificationHelper
import com.telleza.ce.vszp.patient.presentation.utils.helper.WorkHelper

import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import timber.log.Timber

/**
 * notificationTitle is the title of every notification posted here; only the body and image vary
 * per payload.
 */
class NotificationHandlerImpl(
    private val notificationTitle: String,
    private val integrationRepository: IntegrationRepository,
    private val addUnreadNotificationInScreenUseCase: AddUnreadNotificationInScreenUseCase,
    private val isUserAuthenticatedUseCase: UserAuthenticatedUseCase,
) : NotificationHandler {

    /**
     * The token is saved in the repository before the setup worker is enqueued, and enqueue
     * returns at once, so the work runs later under WorkManager.
     */
    override fun onNewToken(context: Context, token: String) {
        integrationRepository.setFcmToken(token)
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(WorkHelper.createSetupNotificationWorker())
    }

    override suspend fun processNotification(
        context: Context,
        data: Map<String, String>,
        notificationData: NotificationData
    ) {
        // Don't send any notifications if user is not currently logged in
        if (!isUserAuthenticatedUseCase.isUserAuthenticated()) return

        // The id is the millisecond clock truncated to Int, which keeps its low 32 bits.
        val messageId = System.currentTimeMillis().toInt()
        // Values in notificationData take priority over the raw data map; when both are missing,
        // null is passed on.
        val notificationMessage = notificationData.message ?: data[MESSAGE_NOTIFICATION_KEY]
        val imageUri = notificationData.imageUri ?: data[IMAGE_URL_KEY]
        val messageModel = createMessageModel(data)

        // The unread marker is recorded before the intent is built. If building fails,
        // createPendingIntentForMessage returns null and the elvis falls back to the open-app
        // intent, so a typed notification can end up only opening the app.
        val pendingIntent: PendingIntent =
            messageModel.key?.let { notificationKey ->
                addUnreadNotificationInScreenUseCase.execute(notificationKey)
                createPendingIntentForMessage(context, messageModel)
            } ?: createPendingIntentToOpenApp(context)

        // runBlocking makes this call wait for the IO-dispatched download, with 30 s (30000 ms)
        // connect and read timeouts.
        val imageBitmap = imageUri?.let {
            runBlocking(Dispatchers.IO) {
                try {
                    val url = URL(it)
                    val connection = url.openConnection()
                    connection.connectTimeout = TimeUnit.SECONDS.toMillis(30).toInt()
                    connection.readTimeout = TimeUnit.SECONDS.toMillis(30).toInt()
                    connection.connect()
                    val inputStream = connection.getInputStream()
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    inputStream.close()
                    bitmap
                } catch (e: IOException) {
                    Timber.e(e)
                    null
                }
            }
        }

        NotificationHelper.createNotificationMessage(
            context,
            messageId,
            notificationTitle,
            notificationMessage,
            imageBitmap,
            pendingIntent
        )
    }

    private fun createPendingIntentForMessage(
        context: Context,
        notificationMessage: NotificationMessageModel
    ): PendingIntent? {
        // API 31 and above use FLAG_MUTABLE, lower levels no flags; any exception is logged under
        // TAG and becomes null.
        return try {
            context.createPendingIntent(
                RedesignMainActivity.createNotificationIntent(context, notificationMessage),
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
            )
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            null
        }
    }

    /**
     * Open-app intents are immutable and use request code 1 via the local helper below.
     */
    private fun createPendingIntentToOpenApp(context: Context): PendingIntent =
        createPendingIntent(
            context,
            RedesignMainActivity.createIntent(context),
            PendingIntent.FLAG_IMMUTABLE
        )

    private fun createPendingIntent(
        context: Context,
        activityIntent: Intent,
        flags: Int
    ) = activityIntent.let {
        PendingIntent.getActivity(
            context,
            1,
            it,
            flags
        )
    }

    companion object {

        const val TAG = "NotificationHandlerImpl"

        // Payload keys
        private const val KEY_NOTIFICATION_KEY = "key"
        private const val CLIENT_ID_NOTIFICATION_KEY = "poistenecId"
        private const val PRESCRIPTION_NOTIFICATION_KEY = "datPredpis"
        private const val URL_NOTIFICATION_KEY = "url"
        private const val MEDICAMENT_CODE_NOTIFICATION_KEY = "kodLek"
        private const val NZ_CODE_NOTIFICATION_KEY = "kodNZ"
        private const val TYPE_NOTIFICATION_KEY = "typ"

        // Firebase data keys
        const val MESSAGE_NOTIFICATION_KEY = "message"
        const val IMAGE_URL_KEY = "imageUrl"
        const val GOOGLE_MESSAGE_ID = "google.message_id"

        /**
         * Absent keys give null fields. toLongOrNull turns "123" into 123, but "12a" or a missing
         * value into null.
         */
        fun createMessageModel(data: Map<String, String>): NotificationMessageModel {
            return NotificationMessageModel(
                key = NotificationType.get(data[KEY_NOTIFICATION_KEY]),
                insurerId = data[CLIENT_ID_NOTIFICATION_KEY]?.toLongOrNull(),
                prescriptionId = data[PRESCRIPTION_NOTIFICATION_KEY]?.toLongOrNull(),
                url = data[URL_NOTIFICATION_KEY],
                medicamentCode = data[MEDICAMENT_CODE_NOTIFICATION_KEY],
                kodNZ = data[NZ_CODE_NOTIFICATION_KEY],
                claimRequestType = data[TYPE_NOTIFICATION_KEY],
            )
        }
    }
}
