package com.telleza.ce.vszp.patient.presentation.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import androidx.navigation.findNavController
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.HostRunner
import testsupport.App
import testsupport.runMainUntil
import standin.BackendStandIn

@RunWith(HostRunner::class)
class FcmNotificationServiceTest {

    @After
    fun tearDown() = App.stop()

    private fun message(body: String, key: String) = RemoteMessage(Bundle().apply {
        putString("gcm.notification.body", body)
        putString("key", key)
    })

    private fun notifications() = shadowOf(
        ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
    ).allNotifications

    @Test
    fun withNoOneSignedInAPushShowsNothing() {
        App.start()
        val service = Robolectric.buildService(FcmNotificationService::class.java).create().get()

        service.onMessageReceived(message("Váš preukaz bol odoslaný.", "CardSent"))
        Thread.sleep(2_000)

        assertEquals(0, notifications().size)
    }

}
