package com.telleza.ce.vszp.patient.presentation.ui.settings

import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption
import com.telleza.ce.vszp.patient.domain.usecase.LoadDeviceLockOptionUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.biometrics.BiometricsContract
import com.telleza.ce.vszp.patient.presentation.ui.settings.biometrics.BiometricsViewModel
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

/** Settings jobs that keep to the device: the hub's app version and biometric unlock. */
@RunWith(HostRunner::class)
class SettingsTest {

    @Before
    fun setUp() = App.start()

    @After
    fun tearDown() = App.stop()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Runs the main looper until [done] holds (view models work on viewModelScope). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun settingsHubShowsTheAppVersion() {
        val viewModel = koin<SettingsViewModel>()
        idleUntil { viewModel.viewState.value.appVersion != null }
        assertEquals("8.10.14", viewModel.viewState.value.appVersion)
        assertTrue(viewModel.settingsItems.isNotEmpty())
    }

    @Test
    fun biometricUnlockTurnsOnAndOff() {
        val viewModel = koin<BiometricsViewModel>()
        viewModel.setEvent(BiometricsContract.Event.SetBiometrics(true))
        idleUntil { viewModel.biometricsEnabled.value }
        assertEquals(DeviceLockOption.FINGER, koin<LoadDeviceLockOptionUseCase>().execute())

        viewModel.setEvent(BiometricsContract.Event.SetBiometrics(false))
        idleUntil { !viewModel.biometricsEnabled.value }
        assertEquals(DeviceLockOption.PIN, koin<LoadDeviceLockOptionUseCase>().execute())
    }
}
