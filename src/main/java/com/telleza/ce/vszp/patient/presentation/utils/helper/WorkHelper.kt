/*
 * Builds WorkManager requests for the app's background workers without enqueuing them; callers
 * enqueue the returned requests themselves. Each factory pairs a worker class with its own tag
 * through two private builders, which by default require a connected network. The SOS card and
 * sport program requests pass empty constraints, so they may run offline.
 */
package com.telleza.ce.vszp.patient.presentation.utils.helper

import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import com.telleza.ce.vszp.patient.presentation.utils.workers.ConfigSynchronizationWorker
import com.telleza.ce.vszp.patient.presentation.utils.workers.HealthDataSynchronizationWorker
import com.telleza.ce.vszp.patient.presentation.utils.workers.PushNotificationTokenWorker
import com.telleza.ce.vszp.patient.presentation.utils.workers.ReloadElectronicServicesWorker
import com.telleza.ce.vszp.patient.presentation.utils.workers.SetupNotificationWorker
import com.telleza.ce.vszp.patient.presentation.utils.workers.SosCardNotificationWorker
import java.util.concurrent.TimeUnit

class WorkHelper {

    companion object {
        /**
         * Public, unlike the other tags, so other code can look up or cancel the periodic sync by
         * this tag.
         */
        const val SPORT_PROGRAM_SYNCHRONIZATION_TAG = "SPORT_PROGRAM_SYNCHRONIZATION_TAG"
        private const val NOTIFICATION_SETUP_TAG = "notification_setup_tag"
        private const val PUSH_NOTIFICATION_TOKEN_TAG = "push_notification_token_tag"
        private const val RELOAD_ELECTRONIC_SERVICES_TAG = "reload_electronic_services_tag"
        private const val OWNER_SOS_CARD_TAG = "owner_sos_card_tag"
        private const val CONFIG_SYNCHRONIZATION_TAG = "config_synchronization_tag"

        /**
         * Shared default: work waits until the device has any network connection.
         */
        private val CONSTRAINTS = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        /**
         * Every one-time factory except the SOS card one uses the network default.
         */
        fun createEsCallWorker(): OneTimeWorkRequest = createOneTimeWorker(ReloadElectronicServicesWorker::class.java, RELOAD_ELECTRONIC_SERVICES_TAG)

        fun createSetupNotificationWorker(): OneTimeWorkRequest = createOneTimeWorker(SetupNotificationWorker::class.java, NOTIFICATION_SETUP_TAG)

        fun createPushTokenWorker(): OneTimeWorkRequest = createOneTimeWorker(PushNotificationTokenWorker::class.java, PUSH_NOTIFICATION_TOKEN_TAG)

        fun createConfigSynchronizationWorker(): OneTimeWorkRequest = createOneTimeWorker(ConfigSynchronizationWorker::class.java, CONFIG_SYNCHRONIZATION_TAG)

        /**
         * Empty constraints let this run without a network.
         */
        fun createSosCardNotificationWorker(): OneTimeWorkRequest = createOneTimeWorker(SosCardNotificationWorker::class.java, OWNER_SOS_CARD_TAG, Constraints.Builder().build())

        /**
         * Repeats once a day with no network requirement, using HealthDataSynchronizationWorker
         * under the sport program tag.
         */
        fun createSportProgramSynchronizationWorker(): PeriodicWorkRequest = createPeriodicWorker(
            workerClass = HealthDataSynchronizationWorker::class.java,
            repeatInterval = 1,
            repeatIntervalTimeUnit = TimeUnit.DAYS,
            tag = SPORT_PROGRAM_SYNCHRONIZATION_TAG,
            constraints = Constraints.Builder().build()
        )

        /**
         * Each request gets exactly one tag, so work of the same kind can be queried or cancelled
         * together by that tag.
         */
        @Suppress("SameParameterValue")
        private fun <T : ListenableWorker> createOneTimeWorker(
            workerClass: Class<T>,
            tag: String,
            constraints: Constraints = CONSTRAINTS
        ): OneTimeWorkRequest = OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(constraints)
            .addTag(tag)
            .build()

        /**
         * Same as createOneTimeWorker but repeating; the interval and unit are passed to the
         * builder unchanged.
         */
        @Suppress("SameParameterValue")
        private fun <T : ListenableWorker> createPeriodicWorker(
            workerClass: Class<T>,
            repeatInterval: Long,
            repeatIntervalTimeUnit: TimeUnit,
            tag: String,
            constraints: Constraints = CONSTRAINTS
        ): PeriodicWorkRequest = PeriodicWorkRequest
            .Builder(workerClass, repeatInterval, repeatIntervalTimeUnit)
            .setConstraints(constraints)
            .addTag(tag)
            .build()
    }
}
