/*
 * Starts the app and signs in, then uses Robolectric shadows to give the device fingerprint
 * hardware with one enrolled fingerprint and a BiometricManager that can authenticate. It then
 * sends BiometricAllowed(true) to the BiometricViewModel taken from Koin. The test expects that
 * view model to navigate to TutorialIntroduction, and expects UnlockUserViewModel and
 * isBiometricAllowed to report fingerprint unlock as on afterwards. The shadows must be set before
 * isFingerprintAvailable is checked, and the event must be sent before the final check.
 */
package com.telleza.ce.vszp.patient.presentation.ui.biometric

import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.pin.unlock.UnlockUserViewModel
import com.telleza.ce.vszp.patient.presentation.utils.extension.isBiometricAllowed
import com.telleza.ce.vszp.patient.presentation.utils.extension.isFingerprintAvailable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowFingerprintManager
import standin.HostRunner
import testsupport.App
import testsupport.awaitEffect

/** On a device with an enrolled fingerprint the setup offers biometric unlock after the PIN; allowing it unlocks by finger. */
@RunWith(HostRunner::class)
class BiometricTest {

    /**
     * Runs after every test, pass or fail, to stop what App.start started.
     */
    @After
    fun tearDown() = App.stop()

    @Test
    fun allowingBiometricsDuringSetupMakesTheFingerprintUnlockTheApp() {
        App.start()
        App.signIn()
        val app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        // Baseline: before the shadows declare any hardware, unlock by finger is off, so the final
        // assertion shows a change.
        assertFalse(koin.get<UnlockUserViewModel>().isFingerPrintUnlockAllowed())

        // Three settings work together: the package feature, the fingerprint manager (hardware
        // detected, one enrolled fingerprint) and the biometric manager's canAuthenticate.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        // The PIN screen offers the biometric screen when a fingerprint is enrolled.
        assertTrue(app.isFingerprintAvailable())

        // Taken from Koin only after the device is set up, so the view model is created while
        // fingerprint hardware is present.
        val biometric = koin.get<BiometricViewModel>()
        biometric.setEvent(BiometricContract.Event.BiometricAllowed(true))
        // The Navigation effect that awaitEffect returns must carry TutorialIntroduction, the
        // screen after the biometric step.
        assertEquals(Screen.TutorialIntroduction, biometric.effect.awaitEffect<BiometricContract.Effect.Navigation>().screen)
        // The unlock screen now opens the fingerprint prompt.
        assertTrue(koin.get<UnlockUserViewModel>().isFingerPrintUnlockAllowed() && app.isBiometricAllowed())
    }
}
