/*
 * A background worker fetches and activates remote config, then applies it through
 * handleRemoteConfig. enqueue schedules one uniquely named, one-time run that waits for a network
 * connection. doWork returns success only after both steps finish. Interruptions, timeouts and
 * client exceptions caused by an IOException ask for a retry, and any other execution failure is
 * logged as an error and ends the work.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class RemoteConfigFetcherWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {
    /**
     * Resolved lazily through Koin on first use inside doWork.
     */
    private val remoteConfigManager: RemoteConfigManager by inject()
    override suspend fun doWork(): Result {
        return try {
            // Blocks until the fetch completes or 60 seconds pass
            Tasks.await(remoteConfigManager.fetchAndActivate(), 60L, TimeUnit.SECONDS)
            // Reached only when fetchAndActivate finished within the timeout without throwing.
            remoteConfigManager.handleRemoteConfig()
            Result.success()
        } catch (e: ExecutionException)
        {
            // Network problems during the fetch are worth retrying, anything else is a failure
            if (e.cause is FirebaseRemoteConfigClientException && (e.cause)?.cause is IOException)
                Result.retry()
            else
            {
                Timber.e(e)
                Result.failure()
            }
        } catch (e: InterruptedException) {
            Timber.w(e)
            Result.retry()
        } catch (e: TimeoutException) {
            Timber.w(e)
            Result.retry()
        }
    }

    companion object {
        fun enqueue(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequestBuilderIntraDay =
                OneTimeWorkRequest.Builder(RemoteConfigFetcherWorker::class.java).setConstraints(
                    constraints
                )
            val remoteFetcherWork = workRequestBuilderIntraDay.build()
            // With KEEP, an existing pending or running work of this name stays, and this request
            // is dropped, so repeated calls never stack fetches.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "RemoteConfigFetcherWorker", ExistingWorkPolicy.KEEP, remoteFetcherWork
            )
        }
    }
}
