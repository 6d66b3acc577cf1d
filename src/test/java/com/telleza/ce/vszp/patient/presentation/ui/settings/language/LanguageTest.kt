/*
 * Picks a language on the change-language screen inside `RedesignMainActivity` and checks both the
 * saved choice and the process-wide AppCompat locale. The UI is Compose, so `tap` finds its
 * targets by walking the activity's view tree down to each Compose root. It then searches the
 * unmerged semantics tree for a clickable node whose subtree shows the given text, and calls that
 * node's `OnClick` action directly. Each test starts and signs in inside its own body, and
 * `tearDown` stops the app and resets the locales.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.language

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.LocaleListCompat
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.utils.extension.getSelectedLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.HostRunner
import testsupport.App
import testsupport.runMainUntil

/** Change app language from its settings screen, signed in, in the main activity. */
@RunWith(HostRunner::class)
class LanguageTest {

    @After
    fun tearDown() {
        App.stop()
        // The app's locales are process-wide (AppCompatDelegate): a fresh start has none chosen.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun theChosenLanguageIsSaved() {
        App.start()
        App.signIn()
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        activity.navigate(Phase2Screen.ChangeLanguageScreen)

        // The Hungarian entry is picked by its label string, and then the save button is pressed.
        tap(activity, activity.getString(R.string.language_item_hungarian_untranslatable))
        tap(activity, activity.getString(R.string.language_change_screen_btn_save))

        // Saving is asynchronous, so the test runs the main looper until the stored language is
        // `HUNGARIAN`. Only after that is the applied locale list's first entry expected to be
        // "hu".
        runMainUntil { getSelectedLanguage() == LanguageModel.HUNGARIAN }
        assertEquals("hu", AppCompatDelegate.getApplicationLocales()[0]?.language)
    }

    private fun tap(activity: Activity, text: String) {
        // Waits for the node to exist, then looks it up again to click it. A missing node after
        // the wait ends in the `!!` failing.
        runMainUntil { clickable(activity.window.decorView, text) != null }
        clickable(activity.window.decorView, text)!!.config[SemanticsActions.OnClick].action!!()
    }

    /** The clickable compose node that shows [text]. */
    private fun clickable(view: View, text: String): SemanticsNode? = when (view) {
        is ViewRootForTest -> clickable(view.semanticsOwner.unmergedRootSemanticsNode, text)
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Children are searched before the node itself, so the deepest clickable node whose subtree
     * has the text wins over clickable ancestors. A node with `OnClick` qualifies only if `text`
     * is one of the strings in `texts` for it.
     */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }

    /**
     * Gathers the node's own `Text` values plus those of all its descendants. In the unmerged tree
     * a clickable row's label usually sits on a child node.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
