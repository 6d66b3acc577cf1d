/*
 * Sends RemoteMessage pushes and a new token to a Robolectric-built FcmNotificationService. It
 * checks the results through the shadow NotificationManager, NotificationRepository,
 * RedesignMainActivity's navigation and the account state held by BackendStandIn. Tests with a
 * signed-in user wait with runMainUntil, because the notification is posted asynchronously. The
 * signed-out test sleeps a fixed 2 s and expects nothing. shown() needs exactly one notification
 * with the text, so two identical ones count as not shown.
 */
package com.telleza.ce.vszp.patient.presentation.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import androidx.navigation.findNavController
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

    /** A notification message with the app's data key, as the push host hands it over ("gcm.n.e" marks a notification). */
    private fun message(body: String, key: String) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.notification.body", body)
        putString("key", key)
    })

    /** The posted notification with this text (the app may post others meanwhile, e.g. the SOS card's). */
    private fun shown(text: String) = notifications().singleOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == text }

    /**
     * Reads every notification posted through the app's NotificationManager via its Robolectric
     * shadow.
     */
    private fun notifications() = shadowOf(
        ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
    ).allNotifications

    @Test
    fun withNoOneSignedInAPushShowsNothing() {
        App.start()
        val service = Robolectric.buildService(FcmNotificationService::class.java).create().get()

        service.onMessageReceived(message("Váš preukaz bol odoslaný.", "CardSent"))
        // With nothing expected, there is no condition to wait for, so a fixed pause gives
        // background work time to post before the check.
        Thread.sleep(2_000)

        // Counts all notifications, so any that the app posted for another reason would also fail
        // this test.
        assertEquals(0, notifications().size)
    }

    @Test
    fun aPushIsShownAndOpensTheAppOnItsScreen() {
        App.start()
        App.signIn()
        val service = Robolectric.buildService(FcmNotificationService::class.java).create().get()

        service.onMessageReceived(message("Váš preukaz bol odoslaný.", "CardSent"))
        runMainUntil { shown("Váš preukaz bol odoslaný.") != null }

        val shown = shown("Váš preukaz bol odoslaný.")!!
        // savedIntent is the Intent the PendingIntent would start, and its component names the
        // activity that a tap opens.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(RedesignMainActivity::class.java.name, opens.component?.className)
    }

    @Test
    fun aPushMarksItsScreenAsWaiting() {
        App.start()
        App.signIn()
        Robolectric.buildService(FcmNotificationService::class.java).create().get()
            .onMessageReceived(message("Váš preukaz bol odoslaný.", "CardSent"))
        runMainUntil { shown("Váš preukaz bol odoslaný.") != null }

        val waiting = runBlocking { GlobalContext.get().get<NotificationRepository>().getWaitingNotificationsInScreens().first() }
        // The CardSent key comes back as NotificationType.CARD_SENT, the only waiting screen.
        assertEquals(listOf(NotificationType.CARD_SENT), waiting)
    }

    @Test
    fun aNewTokenIsRegisteredWithTheBackend() {
        App.start()
        App.signIn()
        val service = Robolectric.buildService(FcmNotificationService::class.java).create().get()

        service.onNewToken("token-123")

        // The setup worker sends the token for this device (registered at sign-in) in the background.
        fun devices() = BackendStandIn.state().getAsJsonArray("accounts").map { it.asJsonObject }
            .first { it.get("nickname").asString == "jan.novak" }.getAsJsonObject("devices")
        // Waits until some device of the account carries the new token; a JSON null fcmToken is
        // skipped rather than read as a string.
        runMainUntil { devices().entrySet().any { it.value.asJsonObject.get("fcmToken")?.takeIf { t -> !t.isJsonNull }?.asString == "token-123" } }
    }

    @Test
    fun tappingAMailPushOpensTheMailbox() {
        App.start()
        App.signIn()
        Robolectric.buildService(FcmNotificationService::class.java).create().get()
            .onMessageReceived(message("Máte novú správu v schránke.", "AccountUpdate"))
        runMainUntil { shown("Máte novú správu v schránke.") != null }

        val opens = shadowOf(shown("Máte novú správu v schránke.")!!.contentIntent).savedIntent
        // Starting the activity with the notification's own intent reproduces what a tap would do.
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java, opens).setup().get()

        // runCatching covers the time before the NavController exists, when findNavController
        // throws, and keeps polling until the mailbox is the current destination.
        runMainUntil {
            runCatching { activity.findNavController(R.id.content_layout).currentDestination?.id }.getOrNull() ==
                Phase2Screen.MailboxScreen.screenType.resId
        }
    }
}
