/*
 * Checks settings screens whose work stays on the device, through their view models,
 * `InAppNavigation` and a bare activity. Each test runs against the app graph that `App.start()`
 * builds before it and `App.stop()` tears down after it. View models come from Koin through
 * `koin()`. Their coroutine work is driven by pumping the main looper in `idleUntil` until the
 * expected state shows up. Two tests first sign in with a child's account and load it, so that the
 * about list and in-app links see a child.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings

import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption
import com.telleza.ce.vszp.patient.domain.usecase.LoadDeviceLockOptionUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.biometrics.BiometricsContract
import com.telleza.ce.vszp.patient.presentation.ui.settings.biometrics.BiometricsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.about.AboutViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.consents.ConsentsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.consents.appActivity.AppActivityConsentContract
import com.telleza.ce.vszp.patient.presentation.ui.settings.consents.appActivity.AppActivityConsentViewModel
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.domain.usecase.IsUserChildUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.utils.helper.InAppNavigation
import com.telleza.ce.vszp.patient.presentation.model.AboutItemState
import com.telleza.ce.vszp.patient.presentation.model.MenuSubItemState
import kotlinx.coroutines.runBlocking
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.HostRunner
import testsupport.App
import java.util.concurrent.TimeUnit

/** Settings jobs that keep to the device: the hub's app version, biometric unlock, the app-activity consent, about (a child's too). */
@RunWith(HostRunner::class)
class SettingsTest {

    @Before
    fun setUp() = App.start()

    @After
    fun tearDown() = App.stop()

    /**
     * Resolves `T` from the global Koin context, which `App.start()` in `setUp` must have started;
     * calling it before `setUp` or after `tearDown` would find no context.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Runs the main looper until [done] holds (view models work on viewModelScope). */
    private fun idleUntil(done: () -> Boolean) {
        // The deadline is 10 s of wall time. If `done` never holds, the loop simply ends and the
        // assert that follows reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs queued main-looper work in 100 ms slices. The short sleep gives work on other
            // threads time to post its results back to the main looper.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun settingsHubShowsTheAppVersion() {
        val viewModel = koin<SettingsViewModel>()
        // `appVersion` starts as null and is filled in asynchronously, so the test waits for it
        // before comparing with the expected "8.10.14".
        idleUntil { viewModel.viewState.value.appVersion != null }
        assertEquals("8.10.14", viewModel.viewState.value.appVersion)
        assertTrue(viewModel.settingsItems.isNotEmpty())
    }

    @Test
    fun biometricUnlockTurnsOnAndOff() {
        val viewModel = koin<BiometricsViewModel>()
        // Turning biometrics on must end with `biometricsEnabled` true and with the stored lock
        // option read back as `FINGER`. Turning it off must give `PIN`.
        viewModel.setEvent(BiometricsContract.Event.SetBiometrics(true))
        idleUntil { viewModel.biometricsEnabled.value }
        // The stored option is read through the use case, not the view model, so this checks what
        // was persisted.
        assertEquals(DeviceLockOption.FINGER, koin<LoadDeviceLockOptionUseCase>().execute())

        viewModel.setEvent(BiometricsContract.Event.SetBiometrics(false))
        idleUntil { !viewModel.biometricsEnabled.value }
        assertEquals(DeviceLockOption.PIN, koin<LoadDeviceLockOptionUseCase>().execute())
    }

    @Test
    fun appActivityConsentIsGivenAndWithdrawn() {
        val consents = koin<ConsentsViewModel>()
        // The consents list loads asynchronously, so the test waits for it to be non-empty before
        // using the consent screen.
        idleUntil { consents.consentsItems.isNotEmpty() }
        assertTrue(consents.consentsItems.isNotEmpty())

        for (consent in listOf(true, false)) {
            // Each round sends the consent value, true then false. The state is read back at once
            // with no idling, so the new value must already be in `viewState` when `setEvent`
            // returns. The read goes through a second `koin()` call rather than reusing the same
            // reference.
            koin<AppActivityConsentViewModel>().setEvent(AppActivityConsentContract.Event.FirebaseConsent(consent))
            assertEquals(consent, koin<AppActivityConsentViewModel>().viewState.value.consent)
        }
    }

    @Test
    fun aboutListsItsItems() {
        val viewModel = koin<AboutViewModel>()
        idleUntil { viewModel.aboutItems.isNotEmpty() }
        assertTrue(viewModel.aboutItems.isNotEmpty())
    }

    /** A child's account (michal.bartos, 16): once the main screen has loaded the account, about leaves out the e-branch access. */
    @Test
    fun aChildsAboutLeavesOutTheEBranchAccess() {
        App.signIn("michal.bartos")
        // Loads the signed-in account to completion before the view model is created, so
        // `AboutViewModel` starts with the child flag available.
        runBlocking { koin<LoadMyAccountUseCase>().execute() }
        val viewModel = koin<AboutViewModel>()
        // The expected list is the one `aboutSection` builds for a child. The wait compares whole
        // lists, because a non-empty check could pass on the adult list first.
        val child = AboutItemState.aboutSection(isChild = true)
        idleUntil { viewModel.aboutItems.toList() == child }
        assertEquals(child, viewModel.aboutItems.toList())
    }

    /** A child's account (michal.bartos): a link to a screen not for children (blood donors) opens the child info screen. */
    @Test
    fun aChildsLinkToBloodDonorsOpensTheChildInfoScreen() {
        App.signIn("michal.bartos")
        runBlocking { koin<LoadMyAccountUseCase>().execute() }
        // Waits until the loaded account is reported as a child. Only then would the link below be
        // redirected.
        idleUntil { koin<IsUserChildUseCase>().execute() }
        var shown: Phase2Screen? = null
        // The callback stores whichever screen navigation picks. `shown` stays null if it picks
        // none, and the cast below then fails.
        InAppNavigation().inAppNavigate("vszp://goToview=7", { shown = it }, koin<Context>())
        assertEquals(R.string.info_screen_child_title, (shown as Phase2Screen.SuccessfulActionScreen).content.titleRes)
    }

    @Test
    fun privacyPolicyOpensInTheBrowser() {
        // A plain `FragmentActivity` is enough here, because opening the privacy policy only
        // starts an external activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        activity.navigate(MenuSubItemState.PrivacyPolicy().screen!!)

        // Robolectric records started intents instead of launching them. The next one must be an
        // `ACTION_VIEW` whose data is the app's privacy policy link string.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(activity.getString(R.string.privacy_policy_link), opened.dataString)
    }
}
