/*
 * Covers the write-us form after a sign-in: sending it through WriteUsViewModel, opening it from
 * the contacts screen, and keeping its area field across an activity recreation. The view-model
 * test reads results as effects via firstEffect and checks the newest kontaktneFormulare entry in
 * BackendStandIn's state. The other tests build RedesignMainActivity under Robolectric and find
 * Compose text through semantics nodes, with the private tap helper clicking by shown text.
 */
package com.telleza.ce.vszp.patient.presentation.ui.writeus

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.firstEffect
import testsupport.runMainUntil
import testsupport.texts

@RunWith(HostRunner::class)
class WriteUsTest {

    @After
    fun tearDown() = App.stop()

    @Test
    fun aWriteUsFormIsSentForAChosenArea() {
        App.start()
        App.signIn()
        val vm = GlobalContext.get().get<WriteUsViewModel>()
        // firstEffect with an empty block returns the first effect the view model emits by itself,
        // expected to be the list of areas; the first area's code is sent with the form.
        val areas = (vm.firstEffect { } as WriteUsContract.Effect.Areas).areas
        val area = areas.first()

        val effect = vm.firstEffect { vm.setEvent(WriteUsContract.Event.SendForm("jan.novak@example.sk", "Kedy príde preukaz?", area.code)) }

        assertEquals(WriteUsContract.Effect.Success, effect)
        // last() takes the newest form, so entries already held in the state don't affect the
        // check.
        val sent = BackendStandIn.state().getAsJsonArray("kontaktneFormulare").last().asJsonObject
        assertEquals("Kedy príde preukaz?", sent.get("text").asString)
    }

    @Test
    fun signedInContactUsOpensTheWriteUsForm() {
        App.start()
        App.signIn()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java, RedesignMainActivity.createIntent(context)).setup().get()
        val nav = activity.findNavController(R.id.content_layout)
        activity.onNavigation(Phase2Screen.Contacts.ContactsScreen())
        val writeUs = context.getString(R.string.contact_us_write_us)
        // tap returns false until the contacts fragment shows the text, so the condition keeps
        // retrying until the click lands.
        runMainUntil { nav.currentDestination?.id == R.id.contacts_fragment && tap(activity.window.decorView, writeUs) }

        runMainUntil { nav.currentDestination?.id == R.id.write_us_fragment }
    }

    @Test
    fun theAreaPickerOutlivesTheWriteUsScreensRecreation() {
        App.start()
        App.signIn()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val controller = Robolectric.buildActivity(RedesignMainActivity::class.java, RedesignMainActivity.createIntent(context)).setup()
        controller.get().onNavigation(Phase2Screen.WriteUsScreen)
        val area = context.getString(R.string.write_us_area)
        runMainUntil { area in texts(controller.get().window.decorView) }

        // recreate destroys and rebuilds the activity; seeing the area label again shows the
        // write-us screen came back with its picker.
        controller.recreate()

        runMainUntil { area in texts(controller.get().window.decorView) }
    }

    /** Clicks the composed element showing [text] (or its nearest clickable parent); false while it isn't on the screen. */
    private fun tap(root: View, text: String): Boolean {
        // Flattens the view tree depth-first, each view before its children.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val node = views(root).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } ?: return false
        // Walks from the matched node up through its parents and uses the first OnClick action
        // found; with none, the tap counts as failed, otherwise the action's own Boolean result is
        // returned.
        val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action } ?: return false
        return click()
    }
}
