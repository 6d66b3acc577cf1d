package com.telleza.ce.vszp.patient.presentation.ui.contactus

import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.contactus.reason.ContactUsReasonContract
import com.telleza.ce.vszp.patient.presentation.ui.contactus.reason.ContactUsReasonViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.firstEffect
import testsupport.runMainUntil
import java.time.LocalDate
import java.time.LocalTime

@RunWith(HostRunner::class)
class ContactUsTest {

    /**
     * Stops the app after each test.
     */
    @After
    fun tearDown() = App.stop()

    private fun callCentre(from: String, to: String, holidays: List<String>) {
        val h = BackendStandIn.state().getAsJsonObject("callCentrum")
        h.addProperty("od", from)
        h.addProperty("do", to)
        h.add("sviatky", JsonArray().apply { holidays.forEach { add(JsonPrimitive(it)) } })
    }

    @Test
    fun loggedOutWithTheCallCentreOpenOffersTheCall() {
        App.start()
        // From 00:00 to LocalTime.MAX, the last instant of the day, so any time of day falls
        // inside the hours.
        callCentre("00:00", LocalTime.MAX.toString(), emptyList())
        val vm = GlobalContext.get().get<ContactUsViewModel>()

        val effect = vm.firstEffect { vm.setEvent(ContactUsContract.Event.CheckCallCenterAvailability) }

        // The stand-in's call centre works on weekdays only.
        if (LocalDate.now().dayOfWeek.value <= 5) assertEquals(ContactUsContract.Effect.ShowCallDialog, effect)
        else assertTrue(effect is ContactUsContract.Effect.NavigatePhase2)
    }

    @Test
    fun onAHolidayTheErrorScreenShowsWhy() {
        App.start()
        // substring(5) drops the year and its dash from the ISO date, leaving month and day as
        // MM-dd, so today is a holiday whatever the year.
        callCentre("00:00", "23:59", listOf(LocalDate.now().toString().substring(5)))
        val vm = GlobalContext.get().get<ContactUsViewModel>()

        val effect = vm.firstEffect { vm.setEvent(ContactUsContract.Event.CheckCallCenterAvailability) }

        // Any other effect fails this cast.
        val screen = (effect as ContactUsContract.Effect.NavigatePhase2).screen
        assertTrue(screen is Phase2Screen.Contacts.ContactUsErrorScreen)
    }

    @Test
    fun aSignedInUserRequestsACallBack() {
        App.start()
        App.signIn()
        val vm = GlobalContext.get().get<ContactUsReasonViewModel>()
        runMainUntil { vm.viewState.value is ContactUsReasonContract.State.DataState }

        // A reason without sub-areas is an item of its own on the screen (one with a list is an expandable group).
        val reason = (vm.viewState.value as ContactUsReasonContract.State.DataState).items.single { it.name == "Preukaz poistenca" }
        assertNull(reason.areas)

        // A reason without a code fails through !!; clicking it sends the call-back request.
        val effect = vm.firstEffect { vm.setEvent(ContactUsReasonContract.Event.ItemClicked(reason.code!!)) }

        val calls = BackendStandIn.state().getAsJsonArray("vyziadaneVolania")
        // The most recent stored request must name the card area for the chosen reason.
        assertEquals("PREUKAZ", calls.last().asJsonObject.get("oblast").asString)
        assertTrue(effect is ContactUsReasonContract.Effect.ShowDialog)
    }
}
