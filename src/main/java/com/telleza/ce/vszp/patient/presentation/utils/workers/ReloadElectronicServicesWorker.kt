/*
 * Turns a repository LiveData of electronic-services results into the future that WorkManager
 * waits on. When work starts, an observer is attached with observeForever. The future is completed
 * on the first emission that is an IntegrationResult, with success or failure taken from its inner
 * core Result, and the observer then detaches itself. If the work is cancelled first, a
 * cancellation listener removes the observer instead.
 */
package com.telleza.ce.vszp.patient.presentation.utils.workers

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.telleza.ce.IntegrationResource
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.integrationapi.model.ElectronicServicesModel
import com.google.common.util.concurrent.ListenableFuture
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReloadElectronicServicesWorker(context: Context, workerParams: WorkerParameters) :
        ListenableWorker(context, workerParams), KoinComponent {

    private val integrationRepository: IntegrationRepository by inject()

    override fun startWork(): ListenableFuture<Result> {
        // Emissions that are not IntegrationResult are ignored, so the work keeps running until a
        // result arrives or WorkManager cancels it.
        return CallbackToFutureAdapter.getFuture { completer ->
            // Ensures the future is completed only once
            var isComplete = false

            val observer = object : Observer<IntegrationResource<ElectronicServicesModel>> {
                override fun onChanged(value: IntegrationResource<ElectronicServicesModel>) {
                    if (value is IntegrationResource.IntegrationResult) {
                        when (value.result) {
                            is com.telleza.ce.core.Result.Failure -> setResult(Result.failure())
                            is com.telleza.ce.core.Result.Success -> setResult(Result.success())
                        }
                    }
                }

                // Completing also removes this observer, so later emissions cannot reach a future
                // that is already finished.
                fun setResult(result: Result) {
                    if (!isComplete) {
                        isComplete = true
                        completer.set(result)
                        esCallLiveData.removeObserver(this)
                    }
                }
            }
            // If the future is cancelled before any result, the observer is removed on the main
            // executor, the thread where LiveData observers must be added and removed.
            completer.addCancellationListener(
                Runnable { esCallLiveData.removeObserver(observer) },
                ContextCompat.getMainExecutor(applicationContext)
            )
            esCallLiveData.observeForever(observer)
        }
    }

    /**
     * Resolved lazily on first access, so the injected repository is first read when startWork
     * subscribes.
     */
    internal val esCallLiveData: LiveData<IntegrationResource<ElectronicServicesModel>> by lazy {
        integrationRepository.esCallIntegration
    }

    companion object {
        const val RELOAD_ELECTRONIC_SERVICE_WORKER_TAG =
                "RELOAD_ELECTRONIC_SERVICE_WORKER_TAG"
    }
}
