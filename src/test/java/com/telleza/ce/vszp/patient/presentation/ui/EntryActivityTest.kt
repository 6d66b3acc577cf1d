/*
 * Starts EntryActivity under Robolectric in several situations and checks the screen it ends on.
 * These are the maintenance notice, the contacts screen for a deep link, the permission summary on
 * a cold start with no user, the logged-out hub after recreation, and the hub in Hungarian after a
 * language change. Much of the work finishes off the main thread, so each step waits for a state
 * with idleUntil or a polling loop instead of trusting one idle pass. Remote Config reads its file
 * from a system property, and tearDown resets that before stopping the app.
 */
package com.telleza.ce.vszp.patient.presentation.ui

import android.content.Intent
import android.net.Uri
import androidx.navigation.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telleza.ce.vszp.patient.domain.repository.PinRepository
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.general.remoteconfig.model.MaintenanceResult
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.LoginFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.navigation.AuthenticationNavigationFragment
import com.telleza.ce.vszp.patient.presentation.ui.infoScreen.InfoFragment
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.presentation.utils.extension.getSelectedLanguage
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil
import testsupport.shownScreen
import testsupport.tap
import testsupport.texts
import java.util.concurrent.TimeUnit

@RunWith(HostRunner::class)
class EntryActivityTest {

    @After
    fun tearDown() {
        // Only tests that set the property need the reset; the others skip the extra fetch.
        if (System.getProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY) != null) {
            // Remote Config keeps its values in the process: the next fetch brings back the plain (empty) config.
            System.clearProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY)
            val reset = FirebaseRemoteConfig.getInstance().fetchAndActivate()
            // Waits up to 5 s for the reset fetch, so the next test does not see the maintenance
            // values.
            idleUntil(5_000) { reset.isComplete }
        }
        App.stop()
    }

    @Test
    fun duringMaintenanceTheStartShowsTheNotice() {
        System.setProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY, "stubs/firebase-config/remoteconfig-maintenance.json")
        App.start()
        // Only create() at first; start and resume follow once the maintenance result has left
        // Loading.
        val controller = Robolectric.buildActivity(EntryActivity::class.java, Intent(Intent.ACTION_MAIN)).create()
        // The start's remote config fetch (network-bound work) finishes while the activity comes up.
        val config = GlobalContext.get().get<RemoteConfigManager>()
        idleUntil(10_000) { config.maintenanceResult.value != MaintenanceResult.Loading }
        val activity = controller.start().resume().visible().get()

        idleUntil(5_000) { activity.supportFragmentManager.fragments.any { it is InfoFragment } }
        // The condition is asserted again, so a wait that timed out fails here instead of passing
        // silently.
        assertTrue(activity.supportFragmentManager.fragments.any { it is InfoFragment })
    }

    @Test
    fun aDeepLinkOpensItsScreenFromTheStart() {
        App.start()
        val home = App.home()
        // The main screen has loaded the account: an adult's links open their screens.
        idleUntil(10_000) { !home.viewModel.isUserChild() }
        // The lock screen the start of the main screen asked for (the app was last active long ago) is left out.
        while (shadowOf(home).nextStartedActivity != null) Unit
        // The app went to the background a moment ago: it opens without the PIN.
        runBlocking { GlobalContext.get().get<PinRepository>().saveLastActiveTime(System.currentTimeMillis(), false) }
        val entry = Robolectric.buildActivity(EntryActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("vszp://contacts"))).setup().get()

        var next: Intent? = null
        // The also block saves the started intent while the non-null check ends the wait.
        idleUntil(10_000) { shadowOf(entry).nextStartedActivity?.also { next = it } != null }
        assertEquals(RedesignMainActivity::class.java.name, next?.component?.className)
        // Robolectric only records started activities, so the forwarded intent is started by hand
        // to see where it navigates.
        val main = Robolectric.buildActivity(RedesignMainActivity::class.java, next).setup().get()
        val nav = main.findNavController(R.id.content_layout)
        idleUntil(5_000) { nav.currentDestination?.id == R.id.contacts_fragment }
        assertEquals(R.id.contacts_fragment, nav.currentDestination?.id)
    }

    @Test
    fun coldStartWithNoUserOpensThePermissionSummary() {
        App.start()
        val activity = Robolectric.buildActivity(EntryActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

        // The start waits up to 3 s for the maintenance flag of Remote Config before it opens its first screen.
        var destination: Int? = null
        // The 15 s limit leaves room for the 3 s Remote Config wait plus the rest of startup.
        val end = System.currentTimeMillis() + 15_000
        while (destination == null && System.currentTimeMillis() < end) {
            // Each pass runs up to 500 ms of main-looper tasks, then sleeps 50 ms so background
            // threads can post their results.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            // findNavController throws until the nav host exists; runCatching turns that into
            // null, so the loop keeps going.
            destination = runCatching { activity.findNavController(R.id.content_layout).currentDestination?.id }.getOrNull()
        }
        assertEquals(R.id.permissions_summary_fragment, destination)
    }

    @Test
    fun theLoggedOutHubIsShownAgainWhenTheActivityIsRecreated() {
        App.start()
        val controller = Robolectric.buildActivity(EntryActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        tap(controller.get().window.decorView, "General next")
        idleUntil(10_000) { "General login" in texts(controller.get().window.decorView) }

        // recreate() destroys and rebuilds the activity as a configuration change would, and the
        // hub must come back instead of the first start screen.
        val entry = controller.recreate().get()
        idleUntil(10_000) { "General login" in texts(entry.window.decorView) }
        assertEquals(R.id.authentication_navigation_fragment, entry.findNavController(R.id.content_layout).currentDestination?.id)
    }

    @Test
    fun theHubsLanguageChangeComesBackOnTheHubInTheChosenLanguage() {
        App.start()
        val controller = Robolectric.buildActivity(EntryActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val first = controller.get()
        tap(first.window.decorView, "General next")
        // The language button shows the current language code in upper case, so it is found by
        // that text.
        tap(first.window.decorView, getSelectedLanguage().code.uppercase())
        tap(first.window.decorView, "Language change dialog hungarian label")

        // The activity is re-created in the chosen language, on the hub again, its language button showing the choice; the hub
        // goes on to the login.
        idleUntil { controller.get() !== first }
        val entry = controller.get()
        idleUntil(10_000) { "General login" in texts(entry.window.decorView) }
        assertTrue(shownScreen(entry) is AuthenticationNavigationFragment)
        // "HU" on the button shows that the new choice survived the recreation.
        assertTrue("HU" in texts(entry.window.decorView))
        assertEquals(LanguageModel.HUNGARIAN, getSelectedLanguage())
        tap(entry.window.decorView, "General login")
        // The hub's login action must still work in the new language and lead to LoginFragment.
        idleUntil(5_000) { shownScreen(entry) is LoginFragment }
        assertTrue(shownScreen(entry) is LoginFragment)
    }
}
