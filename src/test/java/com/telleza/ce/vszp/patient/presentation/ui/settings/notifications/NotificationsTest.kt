package com.telleza.ce.vszp.patient.presentation.ui.settings.notifications

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLooper
import standin.HostRunner
import testsupport.App
import java.util.concurrent.TimeUnit

/** Notification preferences, signed in: the device's list loads and a switched-off type stays off. */
@RunWith(HostRunner::class)
class NotificationsTest {

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    private fun viewModel(): NotificationsViewModel = GlobalContext.get().get()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun switchOffANotificationType() {
        val viewModel = viewModel()
        idleUntil { viewModel.viewState.value.notifications.isNotEmpty() }
        val first = viewModel.viewState.value.notifications.first()
        assertTrue(first.value.value)

        first.value.value = false
        viewModel.setEvent(NotificationsContract.Event.UpdateNotificationType(first))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val reloaded = viewModel()
        idleUntil { reloaded.viewState.value.notifications.isNotEmpty() }
        assertFalse(reloaded.viewState.value.notifications.first { it.notificationType == first.notificationType }.value.value)
    }
}
