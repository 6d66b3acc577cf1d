/*
 * Drives sign-in, new-PIN creation and the electronic-services request through view models
 * resolved from Koin, after switching the account's ownerEsActive flag off in the BackendStandIn
 * state. The PIN view model's Navigation effect carries verifyAccountOwnerState, and the
 * activation view model is built from it. So the second step can only start from the first step's
 * result. The test then checks the screen behind the success screen, and checks that the backend
 * account's flag now reads true.
 */
package com.telleza.ce.vszp.patient.presentation.ui.activateElectronicServices

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.JsonObject
import com.telleza.ce.vszp.patient.presentation.model.PinType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinContract
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.awaitEffect

/** An account whose owner has no electronic services yet: after the PIN the app offers to ask for them. */
@RunWith(HostRunner::class)
class ActivateElectronicServicesTest {

    /**
     * Runs after each test to pair the App.start called inside the test.
     */
    @After
    fun tearDown() = App.stop()

    /**
     * A LifecycleOwner held at RESUMED, so LiveData observed through it is active and delivers
     * values at once. observeLiveData needs an owner, and no real screen exists in this test.
     */
    private val screen = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * Picks the signed-in user's account from the JSON state by nickname. first throws
     * NoSuchElementException if no account carries that nickname.
     */
    private fun account(): JsonObject = BackendStandIn.state().getAsJsonArray("accounts").map { it.asJsonObject }
        .first { it.get("nickname").asString == App.USERNAME }

    @Test
    fun ownerAsksForElectronicServicesAfterCreatingThePin() {
        App.start()
        // Set after App.start but before App.signIn, so the flag is already false when the PIN
        // step checks the owner.
        account().addProperty("ownerEsActive", false)
        App.signIn()

        // The new PIN checks the owner: activation is allowed, so the PIN screen leads to the request.
        val pin = GlobalContext.get().get<PinViewModel> { parametersOf(PinType.NEW_PIN) }
        // The resumed owner is registered with the PIN view model before the PinMatch event is
        // sent.
        pin.observeLiveData(screen)
        pin.setEvent(PinContract.Event.PinMatch(App.PIN))
        // The cast throws ClassCastException if the PIN step navigates anywhere else, which is how
        // the test asserts the route.
        val next = pin.effect.awaitEffect<PinContract.Effect.Navigation>().screen as Screen.ActivateElectronicServices

        // The owner-check state from the PIN step and the same lifecycle owner are passed as Koin
        // parameters, in that order.
        val request = GlobalContext.get().get<ActivateElectronicServicesViewModel> { parametersOf(next.verifyAccountOwnerState, screen) }
        request.setEvent(ActivateElectronicServicesContract.Event.Activate)
        val done = request.effect.awaitEffect<ActivateElectronicServicesContract.Effect.Navigation>().screen as Screen.SuccessfulAction
        assertTrue(done.next() is Screen.TutorialIntroduction)
        // The account is looked up again from the state to confirm the request reached the backend
        // account.
        assertTrue(account().get("ownerEsActive").asBoolean)
    }
}

/** The screen the success screen continues to. */
private fun Screen.SuccessfulAction.next(): Screen = (content.screen as SuccessfulActionFragment.ScreenPhaseType.Phase1).screen
