package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.LocaleListCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.EntryActivity
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.UsersBottomSheetDialog
import com.telleza.ce.vszp.patient.presentation.utils.extension.getSelectedLanguage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil

@RunWith(HostRunner::class)
class RedesignMainActivityTest {

    @After
    fun tearDown() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        App.stop()
    }

    @Test
    fun afterSignInHomeShowsAndTheBottomBarAndDrawerOpenTheirScreens() {
        App.start()
        val activity = App.home()
        val nav = activity.findNavController(R.id.content_layout)
        assertEquals(R.id.home_fragment, nav.currentDestination?.id)
        idleUntil { texts(activity.window.decorView).contains("Novák") }
        assertTrue(texts(activity.window.decorView).contains("Novák"))

        for ((label, destination) in listOf(
            R.string.bottom_menu_main_item_cards to R.id.cards_fragment,
            R.string.bottom_menu_main_item_messages to R.id.mailbox_fragment,
            R.string.bottom_menu_main_item_benefits to R.id.benefits_fragment,
            R.string.bottom_menu_main_item_home to R.id.home_fragment,
        )) {
            tap(activity.window.decorView, activity.getString(label))
            idleUntil { nav.currentDestination?.id == destination }
            assertEquals(activity.getString(label), destination, nav.currentDestination?.id)
        }

        tap(activity.window.decorView, "Menu")
        idleUntil { activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START) }
        tap(activity.window.decorView, activity.getString(R.string.side_menu_item_contacts))
        idleUntil { nav.currentDestination?.id == R.id.contacts_fragment }
        assertEquals(R.id.contacts_fragment, nav.currentDestination?.id)
    }

    @Test
    fun theUserPickerSwitchesTheSelectedInsuredPerson() {
        App.start()
        val activity = App.home()
        val users = GlobalContext.get().get<UserRepository>()
        val before = runBlocking { users.selectedUser.first() }

        activity.onShowUserSelectionClicked()
        fun picker() = activity.supportFragmentManager.findFragmentByTag(UsersBottomSheetDialog.TAG) as? DialogFragment
        idleUntil { picker()?.dialog != null }
        val root = picker()!!.requireDialog().window!!.decorView
        idleUntil { texts(root).any { it.contains("Tomáš") } }
        tap(root, texts(root).first { it.contains("Tomáš") })

        idleUntil { runBlocking { users.selectedUser.first() }.vszpId != before.vszpId }
        assertEquals("Tomáš", runBlocking { users.selectedUser.first() }.firstName)
    }

    @Test
    fun aVszpDeepLinkOpensItsScreen() {
        App.start()
        App.signIn()
        val entry = Robolectric.buildActivity(EntryActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("vszp://contacts"))).setup().get()
        var next: Intent? = null
        idleUntil { shadowOf(entry).nextStartedActivity?.also { next = it } != null }
        assertEquals(RedesignMainActivity::class.java.name, next?.component?.className)

        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java, next).setup().get()
        val nav = activity.findNavController(R.id.content_layout)
        idleUntil { nav.currentDestination?.id == R.id.contacts_fragment }
        assertEquals(R.id.contacts_fragment, nav.currentDestination?.id)
    }

    @Test
    fun theDrawerChangesTheLanguage() {
        App.start()
        val activity = App.home()
        tap(activity.window.decorView, "Menu")
        tap(activity.window.decorView, activity.getString(R.string.side_menu_item_change_language))
        val nav = activity.findNavController(R.id.content_layout)
        idleUntil { nav.currentDestination?.id == R.id.change_language_fragment }

        idleUntil { texts(activity.window.decorView).contains(activity.getString(R.string.language_item_english)) }
        tap(activity.window.decorView, activity.getString(R.string.language_item_english))
        tap(activity.window.decorView, activity.getString(R.string.language_change_screen_btn_save))
        idleUntil { getSelectedLanguage() == LanguageModel.ENGLISH }
        assertEquals(LanguageModel.ENGLISH, getSelectedLanguage())
    }

    @Test
    fun aSuccessScreenShowsItsMessageAndGoesOnToItsScreen() {
        App.start()
        val activity = App.home()
        val content = SuccessfulActionFragment.Content(R.string.pin_change_successful_title, R.string.pin_change_successful_text,
            SuccessfulActionFragment.ScreenPhaseType.Phase2(Phase2Screen.Cards))
        activity.onNavigation(Phase2Screen.SuccessfulActionScreen(content))
        idleUntil { texts(activity.window.decorView).contains(activity.getString(R.string.pin_change_successful_title)) }
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.pin_change_successful_text)))

        tap(activity.window.decorView, activity.getString(R.string.general_next))
        val nav = activity.findNavController(R.id.content_layout)
        idleUntil { nav.currentDestination?.id == R.id.cards_fragment }
        assertEquals(R.id.cards_fragment, nav.currentDestination?.id)
    }

    @Test
    fun theMainScreenReloadsTheElectronicServicesInTheBackground() {
        App.start()
        val activity = App.home()
        val work = WorkManager.getInstance(activity)
        fun reload() = work.getWorkInfosByTag("reload_electronic_services_tag").get()
        idleUntil { reload().any { it.state == WorkInfo.State.SUCCEEDED } }
        assertEquals(WorkInfo.State.SUCCEEDED, reload().single().state)
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(root: View) = views(root).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun texts(root: View) = nodes(root).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Taps the topmost node showing [text] (the open drawer lies over the screen), as a finger would. */
    private fun tap(root: View, text: String) {
        val node = nodes(root).lastOrNull { n ->
            text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } ||
                text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        } ?: throw AssertionError("no '$text' on the screen")
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        idleUntil(1_000) { false }
    }
}
