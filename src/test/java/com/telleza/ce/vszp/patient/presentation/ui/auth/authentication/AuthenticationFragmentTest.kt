/*
 * Walks the real EntryActivity under Robolectric from the first-run screen through login to the
 * biometric option. It finds Compose semantics nodes by their text and invokes their click or
 * set-text actions. The onboarding activity that gets started is captured, built and run until it
 * finishes. Its cancelled result is then fed back to the entry activity, which must show the error
 * text. The helpers nodes, texts, show, tap and type all read the merged semantics trees of every
 * shown Compose root in the window.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication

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
import com.telleza.ce.vszp.patient.presentation.ui.EntryActivity
import com.telleza.onboarding.ui.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil
import testsupport.views

/**
 * The activation screen as the app reaches it (first start → hub → login): activation by biometric onboarding hands over
 * to the identity verification, whose capture engine refuses every licence, and the screen shows that refusal.
 */
@RunWith(HostRunner::class)
class AuthenticationFragmentTest {

    /**
     * Stops the app started at the top of the test.
     */
    @After
    fun tearDown() = App.stop()

    @Test
    fun biometricOnboardingEndsInTheRefusedLicenceError() {
        App.start()
        val entry = Robolectric.buildActivity(EntryActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // show waits up to 10 seconds for the text before tap looks it up, because tap's first()
        // throws if the text is not there yet.
        show(entry, "General next"); tap(entry, "General next")
        show(entry, "General login"); tap(entry, "General login")
        show(entry, "Login label")
        type(entry, "Login username", App.USERNAME)
        type(entry, "Login password", App.PASSWORD)
        tap(entry, "Login label")
        show(entry, "Item auth biometric title"); tap(entry, "Item auth biometric title")

        var started: Intent? = null
        // nextStartedActivity is removed from the queue when read, so the first non-null value is
        // kept in started from inside the predicate.
        idleUntil { shadowOf(entry).nextStartedActivity?.also { started = it } != null }
        assertEquals(OnboardingActivity::class.java.name, started!!.component!!.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started).setup().get()
        // Gives the onboarding activity up to 15 seconds to finish itself.
        idleUntil(15_000) { onboarding.isFinishing }
        val result = shadowOf(onboarding)
        assertEquals(Activity.RESULT_CANCELED, result.resultCode)

        // Delivers the onboarding result back to the entry activity as the system would. It passes
        // the same intent that started onboarding, so the pending request is matched.
        shadowOf(entry).receiveResult(started, result.resultCode, result.resultIntent)
        show(entry, "Error code onboarding dot not initialized")
        assertTrue(texts(entry).contains("Error code onboarding dot not initialized"))
    }

    /**
     * Gathers semantics nodes from every Compose root view under the decor view that is currently
     * shown. With mergingEnabled = true, the text of child nodes appears on their merged parent.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> = views(activity.window.decorView)
        .filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * Returns the node's Text values as plain strings, or an empty list when the node has no Text
     * property.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text)

    private fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    private fun show(activity: Activity, text: String) = idleUntil(10_000) { texts(activity).contains(text) }

    private fun tap(activity: Activity, text: String) {
        val node = nodes(activity).first { text in it.texts() }
        // Climbs from the node holding the text to the first node, itself included, that has an
        // OnClick action, and runs that action. firstNotNullOf throws if no ancestor has one.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
    }

    private fun type(activity: Activity, label: String, text: String) {
        // Only nodes with a SetText action are considered. A node matches when the label is on the
        // node itself, on one of its two nearest ancestors (take(3)), or on one of its children.
        val field = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .first { n -> generateSequence(n) { it.parent }.take(3).any { label in it.texts() } || label in n.children.flatMap { it.texts() } }
        // The filter above ensures SetText exists, so the indexed lookup does not throw. The
        // action's Boolean result is ignored.
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    }
}
