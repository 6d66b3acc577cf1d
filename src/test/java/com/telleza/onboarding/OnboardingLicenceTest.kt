/*
 * Builds OnboardingViewModel with 0 as its licence argument and with hand-written repositories and
 * dispatchers. It collects the effect flow on the main dispatcher and checks that exactly one
 * effect arrives: a finish with DOT_NOT_INITIALIZED. The process repository records deleteProcess
 * in processDeleted, which the test reads afterwards, and every wait in the state repository
 * returns at once. waitUntil idles the main looper until an effect has arrived or five seconds
 * have passed.
 */
package com.telleza.onboarding

import com.bribetra.dot.face.DotFace
import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.model.OutputError
import com.telleza.onboarding.data.model.dto.response.CreateProcessResp
import com.telleza.onboarding.data.repository.OnboardingProcessRepository
import com.telleza.onboarding.data.repository.OnboardingStateRepository
import com.telleza.onboarding.ui.OnboardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The licence check the identity verification rests on: the face engine accepts no licence, so a
 * session started from the app ends in DOT_NOT_INITIALIZED.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingLicenceTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * These are real dispatchers. Work sent to Main runs only as the Robolectric main looper is
     * idled, which is what waitUntil does.
     */
    private val dispatchers = object : AppDispatchers {
        override val default = Dispatchers.Default
        override val main = Dispatchers.Main
        override val io = Dispatchers.IO
    }

    private var processDeleted = false

    /**
     * Only deleteProcess matters to the assertions. createProcess would return a failure, and
     * getProcessData returns null.
     */
    private val processRepository = object : OnboardingProcessRepository {
        override suspend fun createProcess(): Result<CreateProcessResp> = Result.failure(IllegalStateException("not used"))
        override fun deleteProcess() {
            processDeleted = true
        }
        override fun getProcessData(): CreateProcessResp? = null
    }

    private val stateRepository = object : OnboardingStateRepository {
        override suspend fun waitForSuccessfulState() = Unit
        override suspend fun waitForIdDoneState() = Unit
        override suspend fun waitForBiometryDoneState() = Unit
        override val userToken = ""
    }

    /**
     * Gives up silently after 5000 ms. The assertions that follow then fail on whatever was
     * collected by that point.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun missingLicenceEndsTheSessionWithDotNotInitialized() {
        // The app passes 0 when it holds no dot_licence resource.
        val viewModel = OnboardingViewModel(app, 0, processRepository, stateRepository, dispatchers)
        val effects = mutableListOf<Any>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.effect.collect { effects += it } }

        waitUntil { effects.isNotEmpty() }
        // Cancelling the scope stops the collector, so it does not outlive the test.
        scope.cancel()

        // The list must hold exactly one effect, so a second effect emitted before the cancel
        // would fail this check.
        assertEquals(listOf(OnboardingViewModel.Effect.FinishOnboardingWithError(OutputError.DOT_NOT_INITIALIZED)), effects)
        assertTrue(processDeleted)
        assertFalse(DotFace.getInstance().isInitialized)
    }
}
