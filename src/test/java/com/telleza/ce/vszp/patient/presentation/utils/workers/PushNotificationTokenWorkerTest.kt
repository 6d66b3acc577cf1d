/*
 * Checks that, with a package installed on the shadow package manager and a user signed in, the
 * push-token worker and then the notification-setup worker both succeed. Afterwards the signed-in
 * account must have at least one device holding a non-blank fcmToken. The run helper enqueues a
 * request on the test application's WorkManager and waits through runMainUntil until the work is
 * finished, then returns its final state. App.start() must run first in each test, and tearDown
 * stops App afterwards.
 */
package com.telleza.ce.vszp.patient.presentation.utils.workers

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.telleza.ce.vszp.patient.presentation.utils.helper.WorkHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.runMainUntil

@RunWith(HostRunner::class)
class PushNotificationTokenWorkerTest {

    @After
    fun tearDown() = App.stop()

    private fun run(work: OneTimeWorkRequest): WorkInfo.State {
        val workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        workManager.enqueue(work)
        // isFinished holds for SUCCEEDED, FAILED and CANCELLED. get() blocks on the info future,
        // and the !! fails the test if the id is unknown.
        runMainUntil { workManager.getWorkInfoById(work.id).get()!!.state.isFinished }
        return workManager.getWorkInfoById(work.id).get()!!.state
    }

    @Test
    fun onAHuaweiDeviceTheHmsPushTokenIsRegisteredWithTheBackend() {
        App.start()
        // The shadow package manager now reports this package as installed, with an enabled
        // application, before any worker runs.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.huawei.hwid"
            applicationInfo = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true }
        })
        App.signIn()

        // The two workers run one after the other, and each is waited on to its end, so the setup
        // worker starts only after the token worker has finished.
        assertEquals(WorkInfo.State.SUCCEEDED, run(WorkHelper.createPushTokenWorker()))
        assertEquals(WorkInfo.State.SUCCEEDED, run(WorkHelper.createSetupNotificationWorker()))

        // The account is found by its nickname equal to App.USERNAME. first throws if none
        // matches, which fails the test.
        val account = BackendStandIn.state().getAsJsonArray("accounts").map { it.asJsonObject }
            .first { it.get("nickname").asString == App.USERNAME }
        val devices = account.getAsJsonObject("devices").entrySet().map { it.value.asJsonObject }
        assertTrue(devices.any { it.has("fcmToken") && it.get("fcmToken").asString.isNotBlank() })
    }
}
