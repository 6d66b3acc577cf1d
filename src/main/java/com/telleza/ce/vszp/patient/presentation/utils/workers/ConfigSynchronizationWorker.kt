/*
 * Runs the configuration sync use case each time WorkManager executes this worker, then reports
 * success once execute returns.
 */
package com.telleza.ce.vszp.patient.presentation.utils.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telleza.ce.vszp.patient.domain.usecase.SyncConfigUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Synchronization worker is used to update the config variables of the application
 */
class ConfigSynchronizationWorker(context: Context,
                                  workerParams: WorkerParameters) :
        CoroutineWorker(context, workerParams), KoinComponent {


    /**
     * Koin resolves this lazily on first access, which happens inside doWork.
     */
    private val syncConfigUseCase by inject<SyncConfigUseCase>()

    override suspend fun doWork(): Result {
        syncConfigUseCase.execute()

        return Result.success()
    }
}
