package com.telleza.ce.vszp.patient.presentation.ui.settings.notifications

import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.runMainUntil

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

    /** The switches the backend stores for this account's devices. */
    private fun storedSwitches() = BackendStandIn.state().getAsJsonArray("accounts").map { it.asJsonObject }
        .first { it.get("nickname").asString == App.USERNAME }.getAsJsonObject("devices").entrySet()
        .flatMap { it.value.asJsonObject.getAsJsonArray("notifikacie")?.map { n -> n as JsonObject }.orEmpty() }

    @Test
    fun switchOffANotificationType() {
        val viewModel = viewModel()
        runMainUntil { viewModel.viewState.value.notifications.isNotEmpty() }
        val first = viewModel.viewState.value.notifications.first()
        assertTrue(first.value.value)

        first.value.value = false
        viewModel.setEvent(NotificationsContract.Event.UpdateNotificationType(first))
        // The screen shows nothing on success: the change has been saved once the backend holds it.
        runMainUntil { storedSwitches().any { !it.get("priznakNotifikacie").asBoolean } }

        val reloaded = viewModel()
        runMainUntil { reloaded.viewState.value.notifications.isNotEmpty() }
        assertFalse(reloaded.viewState.value.notifications.first { it.notificationType == first.notificationType }.value.value)
    }
}
