/*
 * Synchronizes health data in the background for an authenticated user while an ongoing
 * notification is shown. doWork first checks authentication. It then promotes the worker to the
 * foreground with the notification from createForegroundInfo, which ensures its channel on Android
 * O and later. Finally it runs the sync use case and maps the core Result onto a WorkManager
 * Result.
 */
package com.telleza.ce.vszp.patient.presentation.utils.workers

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.utils.helper.Channel
import com.telleza.ce.vszp.patient.presentation.utils.helper.NotificationHelper
import com.telleza.ce.vszp.patient.sportprogram.domain.SynchronizeHealthDataUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HealthDataSynchronizationWorker(context: Context, workerParams: WorkerParameters) :
        CoroutineWorker(context, workerParams), KoinComponent {

    private val userAuthenticatedUseCase by inject<UserAuthenticatedUseCase>()
    private val syncHealthDataUseCase by inject<SynchronizeHealthDataUseCase>()


    override suspend fun doWork(): Result {

        // An unauthenticated user is not an error here: the work ends with success and nothing is
        // synced.
        if (userAuthenticatedUseCase.isUserAuthenticated()) {
            // This is set before the sync starts, so the long-running call runs under the
            // foreground notification.
            setForeground(createForegroundInfo())


            val result = syncHealthDataUseCase.execute(true, false)

            // Only the core Success type counts as success; any other outcome fails the work.
            if (result is com.telleza.ce.core.Result.Success) {
                val samples = result.value

                return Result.success()
            }

            return Result.failure()
        }

        return Result.success()
    }

    private fun createForegroundInfo(): ForegroundInfo {
        val channelId = Channel.SPORT_PROGRAM_SYNCHRONIZATION.channelId
        val title = Channel.SPORT_PROGRAM_SYNCHRONIZATION.titleRes
        // Notification channels exist only from API 26, so the channel is ensured before the
        // builder references channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
        val notification = NotificationCompat.Builder(applicationContext, channelId)
                .setContentTitle(applicationContext.getString(title))
                .setContentText(applicationContext.getText(R.string.sportprogram_notification_synchronizationBody))
                .setSmallIcon(R.drawable.ic_notification)
                .setOngoing(true)
                .build()
        // The notification id comes from NotificationHelper.
        return ForegroundInfo(NotificationHelper.NOTIFICATION_ID_SPORT_PROGRAM_SYNCHRONIZATION, notification)
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)
        Channel.SPORT_PROGRAM_SYNCHRONIZATION.ensureNotificationChannel(notificationManager, applicationContext)
    }

}
