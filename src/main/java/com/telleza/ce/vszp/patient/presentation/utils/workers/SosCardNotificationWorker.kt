/*
 * Shows a sticky SOS card notification in the background when the user's setting allows it. doWork
 * first checks whether the setting is enabled, then loads the owner's SOS card and passes it to
 * NotificationHelper. The WorkManager result follows from those two steps.
 */
package com.telleza.ce.vszp.patient.presentation.utils.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telleza.ce.vszp.patient.domain.usecase.IsSosNotificationEnabledUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadOwnerSosCardUseCase
import com.telleza.ce.vszp.patient.presentation.utils.helper.NotificationHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SosCardNotificationWorker(context: Context, workerParams: WorkerParameters) :
        CoroutineWorker(context, workerParams), KoinComponent {

    private val isSosNotificationEnabledUseCase: IsSosNotificationEnabledUseCase by inject()
    private val loadOwnerSosCardUseCase: LoadOwnerSosCardUseCase by inject()

    override suspend fun doWork(): Result {
        // A disabled setting counts as success, so nothing is shown and the work is not reported
        // as failed.
        return if (!isSosNotificationEnabledUseCase.execute()) {
            Result.success()
        } else {
            when (val result = loadOwnerSosCardUseCase.execute()) {
                is com.telleza.ce.core.Result.Success -> {
                    // A successful load that returns a null card still reports success, but shows
                    // no notification.
                    result.value?.let {
                        NotificationHelper.showSosStickyNotification(applicationContext, it)
                    }
                    Result.success()
                }
                else -> Result.failure()
            }
        }
    }

}
