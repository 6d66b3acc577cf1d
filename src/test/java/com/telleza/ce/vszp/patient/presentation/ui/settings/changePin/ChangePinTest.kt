/*
 * Drives `ChangePinViewModel` through its events and checks the effects it emits. `setUp` starts
 * the app and signs in, which also sets `App.PIN`. Effects are gathered into a list by a collector
 * launched on the main dispatcher. The collector runs only when `idleUntil` pumps the main looper,
 * so each step sends one event and then waits for the list to grow by exactly one. That makes
 * `effects.last()` the reply to that event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.changePin

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLooper
import standin.HostRunner
import testsupport.App
import java.util.concurrent.TimeUnit

/** Change PIN, signed in (sign-in sets the first PIN): the old PIN is checked, the new one saved. */
@RunWith(HostRunner::class)
class ChangePinTest {

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    /**
     * Each call asks Koin again, so a later call can give a view model with no state left from the
     * earlier one.
     */
    private fun viewModel(): ChangePinViewModel = GlobalContext.get().get()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Starts collecting before any event is sent, so no effect emitted later is missed. The scope
     * is never cancelled and keeps collecting until the test ends. The returned list is the same
     * instance the collector appends to.
     */
    private fun <E> collect(effects: Flow<E>): MutableList<E> {
        val seen = mutableListOf<E>()
        CoroutineScope(Dispatchers.Main).launch { effects.collect { seen += it } }
        return seen
    }

    @Test
    fun changePinChecksTheOldPinAndSavesTheNewOne() {
        val viewModel = viewModel()
        val effects = collect(viewModel.effect)

        viewModel.setEvent(ChangePinContract.Event.ValidatePin("9999"))
        idleUntil { effects.isNotEmpty() }
        // After one wrong old PIN the effect is `ErrorBadOldPin` carrying 2.
        assertEquals(ChangePinContract.Effect.ErrorBadOldPin(2), effects.last())

        viewModel.setEvent(ChangePinContract.Event.ValidatePin(App.PIN))
        idleUntil { effects.size == 2 }
        assertEquals(ChangePinContract.Effect.OldPinValidated, effects.last())

        // Two new PINs that differ ("5678" and "5679") are rejected with `ErrorNotSameNewPins`
        // before anything is saved. The matching pair that follows is saved and leads to a success
        // screen.
        viewModel.setEvent(ChangePinContract.Event.SavePin("5678", "5679"))
        idleUntil { effects.size == 3 }
        assertEquals(ChangePinContract.Effect.ErrorNotSameNewPins, effects.last())

        viewModel.setEvent(ChangePinContract.Event.SavePin("5678", "5678"))
        idleUntil { effects.size == 4 }
        assertTrue((effects.last() as ChangePinContract.Effect.Navigate).screen is Phase2Screen.SuccessfulActionScreen)

        // The new PIN now opens the next change.
        val next = viewModel()
        // A separate collector is needed for the new view model, because `effects` only follows
        // the first one.
        val nextEffects = collect(next.effect)
        next.setEvent(ChangePinContract.Event.ValidatePin("5678"))
        idleUntil { nextEffects.isNotEmpty() }
        assertEquals(ChangePinContract.Effect.OldPinValidated, nextEffects.last())
    }

    @Test
    fun thirdWrongOldPinSendsTheUserToLogin() {
        val viewModel = viewModel()
        val effects = collect(viewModel.effect)
        // Waiting for size `it + 1` after each event keeps one effect per attempt, so the third
        // effect belongs to the third wrong PIN. That effect is `NavigateToLogin` instead of
        // another error.
        repeat(3) { viewModel.setEvent(ChangePinContract.Event.ValidatePin("0000")); idleUntil { effects.size == it + 1 } }
        assertEquals(ChangePinContract.Effect.NavigateToLogin, effects.last())
    }
}
