/*
 * Drives RedesignMainActivity as a user would, through its Compose semantics: bottom-bar and
 * drawer navigation, the background reload work, switching the selected person and a success
 * screen's onward button. Each test starts the app and opens home; tearDown clears the static
 * deeplink URL and stops the app. The private texts() and tap() read and click semantics nodes,
 * and tap() also draws frames so animations such as the drawer's can advance. Native graphics mode
 * lets those frames be drawn onto a real bitmap canvas.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.UsersBottomSheetDialog
import com.telleza.ce.vszp.patient.presentation.utils.helper.DeeplinkUrlObject
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.GraphicsMode
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil
import testsupport.views
import testsupport.nodes

/**
 * Native graphics are needed for tap() to draw the window onto a bitmap canvas.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RedesignMainActivityTest {

    @After
    fun tearDown() {
        // deeplinkUrl is static and outlives the activity, so it is reset before the next test
        // starts.
        DeeplinkUrlObject.deeplinkUrl = null
        App.stop()
    }

    @Test
    fun afterSignInHomeShowsAndTheBottomBarAndDrawerOpenTheirScreens() {
        App.start()
        val activity = App.home()
        // The navigation controller of the content area; home is its first destination after
        // sign-in.
        val nav = activity.findNavController(R.id.content_layout)
        assertEquals(R.id.home_fragment, nav.currentDestination?.id)

        // Each bottom-bar label paired with the destination it opens; home comes last, so the loop
        // ends where it began.
        for ((label, destination) in listOf(
            R.string.bottom_menu_main_item_cards to R.id.cards_fragment,
            R.string.bottom_menu_main_item_messages to R.id.mailbox_fragment,
            R.string.bottom_menu_main_item_benefits to R.id.benefits_fragment,
            R.string.bottom_menu_main_item_home to R.id.home_fragment,
        )) {
            tap(activity.window.decorView, activity.getString(label))
            idleUntil { nav.currentDestination?.id == destination }
            // The label is the failure message, naming the item that failed.
            assertEquals(activity.getString(label), destination, nav.currentDestination?.id)
        }

        // The drawer is opened by the node whose text or content description is "Menu".
        tap(activity.window.decorView, "Menu")
        idleUntil { activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START) }
        // The drawer's header shows the signed-in owner.
        idleUntil { texts(activity.window.decorView).any { "Novák" in it } }
        assertTrue(texts(activity.window.decorView).any { "Novák" in it })
    }

    @Test
    fun theMainScreenReloadsTheElectronicServices() {
        App.start()
        val activity = App.home()
        // The reload is network-bound work the main screen enqueues; it succeeds once the services have loaded.
        val work = WorkManager.getInstance(activity)
        // The state of the one work item with this tag, or null while there is none or there are
        // several.
        fun reload() = work.getWorkInfosByTag("reload_electronic_services_tag").get().singleOrNull()?.state
        // Network-bound work may take longer than the default wait, hence 10 s.
        idleUntil(10_000) { reload()?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, reload())
    }

    @Test
    fun theUserPickerSwitchesTheSelectedInsuredPerson() {
        App.start()
        val activity = App.home()
        val users = GlobalContext.get().get<UserRepository>()
        // The person selected before the switch, kept to detect the change.
        val before = runBlocking { users.selectedUser.first() }

        activity.onShowUserSelectionClicked()
        // The picker is looked up by its tag on each call, since it is added asynchronously.
        fun picker() = activity.supportFragmentManager.findFragmentByTag(UsersBottomSheetDialog.TAG) as? DialogFragment
        idleUntil { picker()?.dialog != null }
        // The picker's nodes live in its dialog window, not in the activity's.
        val root = picker()!!.requireDialog().window!!.decorView
        idleUntil { texts(root).any { it.contains("Tomáš") } }
        // Taps the first entry whose text holds the other person's first name.
        tap(root, texts(root).first { it.contains("Tomáš") })

        // Selection is stored asynchronously; the loop waits until the selected id differs from
        // before.
        idleUntil { runBlocking { users.selectedUser.first() }.vszpId != before.vszpId }
        assertEquals("Tomáš", runBlocking { users.selectedUser.first() }.firstName)
    }

    @Test
    fun aSuccessScreenShowsItsMessageAndGoesOnToItsScreen() {
        App.start()
        val activity = App.home()
        // Title and text of the PIN-change success, with Cards as the screen to go on to.
        val content = SuccessfulActionFragment.Content(R.string.pin_change_successful_title, R.string.pin_change_successful_text,
            SuccessfulActionFragment.ScreenPhaseType.Phase2(Phase2Screen.Cards))
        activity.onNavigation(Phase2Screen.SuccessfulActionScreen(content))
        idleUntil { texts(activity.window.decorView).contains(activity.getString(R.string.pin_change_successful_title)) }
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.pin_change_successful_text)))

        // The next button leaves the success screen for the destination in its content.
        tap(activity.window.decorView, activity.getString(R.string.general_next))
        val nav = activity.findNavController(R.id.content_layout)
        idleUntil { nav.currentDestination?.id == R.id.cards_fragment }
        assertEquals(R.id.cards_fragment, nav.currentDestination?.id)
    }

    /**
     * Plain strings from every node: the texts of each node followed by its content descriptions.
     */
    private fun texts(root: View) = nodes(root).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Taps the topmost node showing [text] (the open drawer lies over the screen), as a finger would. */
    private fun tap(root: View, text: String) {
        // lastOrNull takes the last matching node, which is the topmost; the test fails if no node
        // shows the text.
        val node = nodes(root).lastOrNull { n ->
            text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } ||
                text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        } ?: throw AssertionError("no '$text' on the screen")
        // The matching node need not be clickable itself: the walk up its parents invokes the
        // first click action found, and firstNotNullOf throws if none has one.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        // Frames, as a screen draws them (on a canvas of the window's size): the drawer slides open or shut while they are drawn.
        val frame = Canvas(Bitmap.createBitmap(root.rootView.width, root.rootView.height, Bitmap.Config.ARGB_8888))
        // Twenty steps of 50 ms give one second of main-looper time, each followed by a drawn
        // frame.
        repeat(20) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            root.rootView.draw(frame)
        }
    }
}
