/*
 * Drives the logged-out hub of EntryActivity under Robolectric by looking up text in Compose
 * semantics nodes. Each bottom-navigation target is checked through the NavController's current
 * destination or through the activity's next started intent. The language test switches to
 * whichever of the two languages is not in use and then reads getSelectedLanguage. The
 * patient-guide test points remote config at a JSON file through a system property, then fetches
 * and activates it before the activity is built. tearDown clears that property again.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.findNavController
import com.google.android.gms.tasks.Tasks
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.EntryActivity
import com.telleza.ce.vszp.patient.presentation.utils.extension.getSelectedLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import testsupport.views

/** The logged-out hub after the first-run summary: nearby providers, contacts, the benefits web page and the language. */
@RunWith(HostRunner::class)
class AuthenticationNavigationTest {

    @After
    fun tearDown() {
        App.stop()
        // Clearing the property keeps the patient-guide config out of tests that run later in the
        // same JVM.
        System.clearProperty("vszp.remoteconfig")
    }

    @Test
    fun hubOpensNearbyContactsBenefitsWebAndChangesLanguage() {
        App.start()
        val entry = Robolectric.buildActivity(EntryActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Taps "General next" up to three times until the login text is visible, so the number of
        // intro pages does not matter. If login is already shown, nothing is tapped, and each tap
        // is followed by a wait for the login text.
        repeat(3) { if (nodes(entry).none { "General login" in it.texts() }) { tap(entry, "General next"); show(entry, "General login") } }
        // The NavController of the nav host in content_layout is used to read which destination is
        // open.
        val navController = entry.findNavController(R.id.content_layout)

        // Location already granted: nearby opens without the permission rationale.
        shadowOf(entry.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        tap(entry, "Bottom navigation nearby")
        idleUntil { navController.currentDestination?.id == R.id.health_service_providers_fragment_without_bottom_bar }
        assertEquals(R.id.health_service_providers_fragment_without_bottom_bar, navController.currentDestination?.id)
        // Pops back to the hub and waits for it to show again before the next tap.
        navController.popBackStack(); show(entry, "General login")

        tap(entry, "Bottom navigation contact us")
        idleUntil { navController.currentDestination?.id == R.id.contacts_fragment }
        assertEquals(R.id.contacts_fragment, navController.currentDestination?.id)
        navController.popBackStack(); show(entry, "General login")

        tap(entry, "Bottom navigation benefits")
        // Benefits leaves the app: the started intent is ACTION_VIEW on the URL that
        // IntegrationRepository returns.
        val web = shadowOf(entry).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(GlobalContext.get().get<IntegrationRepository>().loadBenefitsUrl(), web.dataString)

        // The button shows the language in use; the dialog changes it to the other one.
        val current = getSelectedLanguage().code.lowercase()
        // Picks the dialog label of the other language. From "sk" it taps English and expects
        // "en"; from any other code it taps Slovak and expects "sk".
        val (label, chosen) = if (current == "sk") "Language change dialog english label" to "en" else "Language change dialog slovak label" to "sk"
        tap(entry, current.uppercase())
        show(entry, label); tap(entry, label)
        // The condition never holds, so the loop idles for the full 2 seconds to let the language
        // change apply before it is read.
        idleUntil(2_000) { false }
        assertEquals(chosen, getSelectedLanguage().code.lowercase())
    }

    @Test
    fun hubOpensThePatientGuideWhenRemoteConfigTurnsItOn() {
        App.start()
        // Set before fetchAndActivate, so the config manager loads this file.
        System.setProperty("vszp.remoteconfig", "stubs/firebase-config/remoteconfig-patientguide.json")
        val config = GlobalContext.get().get<RemoteConfigManager>()
        // Tasks.await throws on the main thread, so the fetch is awaited on a separate thread that
        // is joined. The wait is capped at 20 seconds.
        thread { Tasks.await(config.fetchAndActivate(), 20L, TimeUnit.SECONDS) }.join()
        // The activity is built only after the config has been activated, so the hub can show the
        // patient-guide entry.
        val entry = Robolectric.buildActivity(EntryActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        repeat(3) { if (nodes(entry).none { "General login" in it.texts() }) { tap(entry, "General next"); show(entry, "General login") } }

        tap(entry, "Bottom navigation patient guide")
        val web = shadowOf(entry).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("http://localhost/patient-guide", web.dataString)
    }

    /**
     * Collects the merged semantics nodes of every shown Compose root view in the window.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> = views(activity.window.decorView)
        .filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text)

    /**
     * Waits up to 10 seconds for any node to carry the text.
     */
    private fun show(activity: Activity, text: String) = idleUntil(10_000) { nodes(activity).any { text in it.texts() } }

    private fun tap(activity: Activity, text: String) {
        // Waits for the text first, then reports every visible text in the error if it is still
        // missing.
        show(activity, text)
        val node = nodes(activity).firstOrNull { text in it.texts() } ?: error("no '$text' in ${nodes(activity).flatMap { it.texts() }}")
        // Runs the OnClick of the node itself or its nearest clickable ancestor.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        // Idles for 500 ms after the click so navigation or a dialog can settle before the next
        // lookup.
        idleUntil(500) { false }
    }
}
