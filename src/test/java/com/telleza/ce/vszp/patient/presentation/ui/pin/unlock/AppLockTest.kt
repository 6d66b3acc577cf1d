package com.telleza.ce.vszp.patient.presentation.ui.pin.unlock

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.telleza.ce.vszp.patient.data.repository.source.local.PinPreferenceSrc
import com.telleza.ce.vszp.patient.domain.repository.PinRepository
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil
import testsupport.views

/** The app lock, signed in: the PIN screen the app opens after inactivity, and unlocking it. */
@RunWith(HostRunner::class)
class AppLockTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    /** The app goes to the background and comes back, as the process lifecycle reports it to the app's observers. */
    private fun backgroundAndForeground() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val before = process.currentState
        process.currentState = Lifecycle.State.CREATED
        process.currentState = Lifecycle.State.STARTED
        if (before > Lifecycle.State.STARTED) process.currentState = before
    }

    private fun nextStarted(): String? {
        var next: android.content.Intent? = null
        idleUntil(3_000) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next?.component?.className
    }

    @Test
    fun comingBackAfterInactivityLocksTheApp() {
        val pins = GlobalContext.get().get<PinRepository>()
        // Last active two minutes ago: the lock-out interval (60 s) is over.
        runBlocking { pins.saveLastActiveTime(System.currentTimeMillis() - 120_000, false) }
        backgroundAndForeground()
        assertEquals(UnlockUserActivity::class.java.name, nextStarted())
        // The lock is written after the screen is asked for (LockUserManager, on the IO dispatcher): it stores 0 last.
        idleUntil(3_000) { GlobalContext.get().get<PinPreferenceSrc>().getLastActiveTimeInMillis() == 0L }
        assertTrue(pins.isLocked())

        // Unlocked and back within the interval: no lock.
        pins.setLocked(false)
        runBlocking { pins.saveLastActiveTime(System.currentTimeMillis(), false) }
        idleUntil(1_000) { false }
        while (shadowOf(app).nextStartedActivity != null) Unit
        backgroundAndForeground()
        assertNull(nextStarted())
    }

    @Test
    fun wrongPinIsRefusedAndTheRightOneUnlocks() {
        val controller = Robolectric.buildActivity(UnlockUserActivity::class.java, UnlockUserActivity.createIntent(app)).setup()
        val activity = controller.get()
        idleUntil(5_000) { texts(activity).contains("Unlock pin unlock btn") }
        // Its start brought the app to the foreground, and the app's lock may have asked for this screen again.
        while (shadowOf(app).nextStartedActivity != null) Unit

        type(activity, "9999")
        tap(activity, "Unlock pin unlock btn")
        idleUntil(5_000) { texts(activity).any { it.startsWith("Pin remaining attempts") } }
        assertTrue(texts(activity).contains("Pin remaining attempts 2"))

        type(activity, App.PIN)
        tap(activity, "Unlock pin unlock btn")
        idleUntil(10_000) { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(RedesignMainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(!GlobalContext.get().get<PinRepository>().isLocked())
    }

    private fun nodes(activity: Activity): List<SemanticsNode> = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun texts(activity: Activity): List<String> = nodes(activity).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text)
    }

    private fun tap(activity: Activity, text: String) {
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
    }

    /** Taps the digits on the PIN pad. */
    private fun type(activity: Activity, pin: String) = pin.forEach { tap(activity, it.toString()); idleUntil(200) { false } }
}
