/*
 * Runs the notification setup use case as a coroutine background job and turns its outcome into a
 * WorkManager success or failure.
 */
package com.telleza.ce.vszp.patient.presentation.utils.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telleza.ce.vszp.patient.domain.usecase.SetupNotificationsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SetupNotificationWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams), KoinComponent {

    private val setupNotificationsUseCase: SetupNotificationsUseCase by inject()

    /**
     * Any outcome other than core Result.Success maps to Result.failure(), not to a retry.
     */
    override suspend fun doWork(): Result = when (setupNotificationsUseCase.execute()) {
        is com.telleza.ce.core.Result.Success -> Result.success()
        else -> Result.failure()
    }

}
