/*
 * Fetches the device's push token from whichever push service is available and hands it to the
 * integration repository through setFcmToken. Google services are checked first, so a device with
 * both uses Firebase. A device with neither logs an error and fails the work.
 */
package com.telleza.ce.vszp.patient.presentation.utils.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.data.utils.hasGoogleServices
import com.telleza.ce.vszp.patient.data.utils.hasHuaweiServices
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Push notification token worker is used to update the push notification token
 */
class PushNotificationTokenWorker(context: Context,
                                  workerParams: WorkerParameters) :
        CoroutineWorker(context, workerParams), KoinComponent {


    private val integrationRepository by inject<IntegrationRepository>()
    private val constantProvider by inject<ConstantProvider>()


    @Throws(ApiException::class)
    override suspend fun doWork(): Result {

        return when {
            applicationContext.hasGoogleServices() -> {
                // The Firebase token arrives asynchronously, and the listener stores it only if
                // the task succeeds. The success result below is returned without waiting for it.
                FirebaseMessaging.getInstance().token.addOnSuccessListener {
                    integrationRepository.setFcmToken(it)
                }
                Result.success()
            }
            applicationContext.hasHuaweiServices() -> {
                // The Huawei token is requested for the app id from constantProvider with the HCM
                // scope. It is stored through the same setFcmToken call.
                val token = HmsInstanceId.getInstance(applicationContext)
                        .getToken(constantProvider.loadHmsAppId(), "HCM")
                integrationRepository.setFcmToken(token)
                Result.success()
            }
            else -> {
                Timber.e("Device has no google services and no huawei services")
                Result.failure()
            }
        }
    }
}
