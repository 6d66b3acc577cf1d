/*
 * Checks that Home's notification button, its label and URL taken from a stub Remote Config file,
 * opens the web view with that URL. The test starts the app and points the config at the stub. It
 * fetches and activates the config off the main thread, then signs in and opens Home through
 * App.home. It finds the button's Compose semantics node by its text, invokes the nearest OnClick
 * up its parents, and waits for the web view destination and its WebView. tearDown clears the
 * config property so later tests use the default.
 */
package sk.fenvitix.vszp.patient.ui.fragment.webview

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import com.google.android.gms.tasks.Tasks
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.utils.extension.getSelectedLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import testsupport.nodes

/** The web view screen, as Home's notification button (its URL from Remote Config) opens it. */
@RunWith(HostRunner::class)
class CFragmentWebviewTest {

    @After
    fun tearDown() {
        App.stop()
        System.clearProperty("vszp.remoteconfig")
    }

    @Test
    fun homeNotificationButtonOpensItsPageInTheWebView() {
        App.start()
        // Set before the fetch below and cleared in tearDown.
        System.setProperty("vszp.remoteconfig", "stubs/firebase-config/remoteconfig-homenotification.json")
        val config = GlobalContext.get().get<RemoteConfigManager>()
        // Tasks.await may not be called on the main thread, so the fetch runs on its own thread
        // with a 20-second limit, and join waits for it.
        thread { Tasks.await(config.fetchAndActivate(), 20L, TimeUnit.SECONDS); config.handleRemoteConfig() }.join()
        val activity = App.home()
        val nav = activity.findNavController(R.id.content_layout)

        // The button's label in the language the app shows (see the config file).
        val label = mapOf("sk" to "Viac", "en" to "More", "hu" to "Több").getValue(getSelectedLanguage().code.lowercase())
        // Polls with a 10_000 limit until the label appears in the Compose tree.
        idleUntil(10_000) { node(activity.window.decorView, label) != null }
        val button = node(activity.window.decorView, label) ?: throw AssertionError("no '$label' on Home")
        // The text node itself may carry no click action, so this walks up the semantics parents
        // to the first one that has OnClick and invokes it.
        generateSequence(button) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()

        idleUntil { nav.currentDestination?.id == R.id.webview_fragment }
        assertEquals(R.id.webview_fragment, nav.currentDestination?.id)
        // The shown fragment is the primary navigation fragment of the host's child manager; it is
        // null while that is not a CFragmentWebview.
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.content_layout)!!
            .childFragmentManager.primaryNavigationFragment as? CFragmentWebview
        idleUntil { shown()?.mWebView != null }
        // The WebView's shadow records the last URL it loaded.
        assertEquals("http://localhost/home-notification", shadowOf(shown()!!.mWebView).lastLoadedUrl)
    }

    /**
     * Returns the first semantics node whose Text list holds an entry equal to text; nodes without
     * Text count as having none.
     */
    private fun node(root: View, text: String) = nodes(root).firstOrNull { n -> text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
