/*
 * Checks the mailbox against the messages the backend holds for the signed-in user: listing,
 * unread counts, deleting, marking as read and the bottom-bar badge. Each test starts the app and
 * signs in itself, and tearDown stops it. storedMessages reads the backend state again on every
 * call, so checks made after an action see its result. View models come straight from Koin and are
 * waited on with runMainUntil. Screens come from a main activity built by Robolectric.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.DialogFragment
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.detail.MailDetailContract
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.detail.MailDetailViewModel
import com.telleza.ce.vszp.patient.presentation.model.MainBottomMenuItemState
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainContract
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.awaitEffect
import testsupport.firstEffect
import testsupport.idleUntil
import testsupport.runMainUntil
import testsupport.shownScreen
import testsupport.tap
import testsupport.texts

@RunWith(HostRunner::class)
class MailboxTest {

    @After
    fun tearDown() = App.stop()

    /**
     * Keeps only the signed-in user's messages. A stav of N counts as unread, and opening a
     * message changes it to P.
     */
    private fun storedMessages() = BackendStandIn.state().getAsJsonArray("messages").map { it.asJsonObject }
        .filter { it.get("nickname").asString == "jan.novak" }

    @Test
    fun mailboxListsMyMessagesAndDeletesOne() {
        App.start()
        App.signIn()
        val vm = GlobalContext.get().get<MailboxViewModel>()
        runMainUntil { vm.viewState.value is MailboxContract.DataState }
        val messages = (vm.viewState.value as MailboxContract.DataState).messages
        // Compared as sets of subjects, so the order on screen does not matter.
        assertEquals(storedMessages().map { it.get("predmet").asString }.toSet(), messages.map { it.subject }.toSet())
        assertEquals(storedMessages().count { it.get("stav").asString == "N" }, vm.headerState.value.unreadMessagesCount)

        // Deletes the first listed message through the view model's own method, not through an
        // event.
        vm.deleteMessages(listOf(messages.first()))

        // The first load's unread count (for the badge) comes first; the delete's result follows.
        assertEquals(MailboxContract.Effect.Success(true), vm.effect.awaitEffect<MailboxContract.Effect.Success>())
        // After the Success effect, the backend holds one message fewer than were listed.
        assertEquals(messages.size - 1, storedMessages().size)
    }

    /** The main screen showing the mailbox once its messages are counted. */
    private fun mailboxScreen() = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().also { main ->
        main.get().onNavigation(Phase2Screen.MailboxScreen)
        // The all-mail tab shows the backend's message count in parentheses only once the list has
        // loaded, so this wait covers loading.
        idleUntil { "${main.get().getString(R.string.mailbox_all_mail)} (${storedMessages().size})" in texts(main.get().window.decorView) }
    }

    @Test
    fun aDeleteConfirmedAfterTheScreenIsRecreatedDeletesTheMessage() {
        App.start()
        App.signIn()
        val main = mailboxScreen()
        // The id of the first stored message; the delete dialog is opened for that message alone.
        val message = storedMessages().first().get("id").asLong
        val vm = GlobalContext.get().get<MailboxViewModel>()
        runMainUntil { vm.viewState.value is MailboxContract.DataState }
        (shownScreen(main.get()) as MailboxFragment)
            .showDeleteDialog((vm.viewState.value as MailboxContract.DataState).messages.filter { it.id == message })

        // Recreation rebuilds the fragment and its dialog from saved state, and confirming
        // afterwards must still reach the backend.
        main.recreate()
        // After recreation the dialog is found again under its request tag, as a child of the
        // fragment in the content layout.
        fun dialog() = main.get().supportFragmentManager.findFragmentById(R.id.content_layout)?.childFragmentManager
            ?.findFragmentByTag("DELETE_MAIL_REQUEST") as? DialogFragment
        idleUntil { dialog()?.dialog != null }
        // Taps the delete button by its text inside the dialog's own window.
        tap(dialog()!!.requireDialog().window!!.decorView, "General delete")
        idleUntil { storedMessages().none { it.get("id").asLong == message } }
        assertEquals(null, storedMessages().firstOrNull { it.get("id").asLong == message })
    }

    @Test
    fun theMailboxsSavedStateCanBeWrittenToAParcel() {
        App.start()
        App.signIn()
        val main = mailboxScreen()
        val state = Bundle().also { main.saveInstanceState(it) }
        // Writing the saved bundle into a Parcel throws if any saved value cannot be parcelled;
        // the test passes when nothing is thrown.
        Parcel.obtain().writeBundle(state)
    }

    @Test
    fun openingAMessageMarksItRead() {
        App.start()
        App.signIn()
        val mailbox = GlobalContext.get().get<MailboxViewModel>()
        runMainUntil { mailbox.viewState.value is MailboxContract.DataState }
        // Picks the first listed message that the backend still holds as unread.
        val unread = (mailbox.viewState.value as MailboxContract.DataState).messages.first { m ->
            storedMessages().first { it.get("id").asLong == m.id }.get("stav").asString == "N"
        }

        val detail = GlobalContext.get().get<MailDetailViewModel> { parametersOf(unread) }
        // Creating the detail view model is enough to mark the message read. firstEffect gets an
        // empty action and takes the effect raised by that creation.
        val effect = detail.firstEffect { }

        assertEquals(MailDetailContract.Effect.MarkedRead, effect)
        assertEquals("P", storedMessages().first { it.get("id").asLong == unread.id }.get("stav").asString)
        // Deleting from the detail screen removes the message from the backend.
        assertEquals(MailDetailContract.Effect.DeleteSuccess, detail.firstEffect { detail.deleteMessage(unread) })
        assertEquals(null, storedMessages().firstOrNull { it.get("id").asLong == unread.id })
    }

    @Test
    fun theBottomBarBadgeCountsUnreadMessages() {
        App.start()
        App.signIn()
        val vm = GlobalContext.get().get<RedesignMainViewModel>()

        // Asks the main view model to count the mail. The badge of the single Messages item must
        // then reach the backend's unread count.
        vm.setEvent(RedesignMainContract.Event.MailCount)

        val unread = storedMessages().count { it.get("stav").asString == "N" }
        runMainUntil { vm.bottomMenuItems.value.filterIsInstance<MainBottomMenuItemState.Messages>().single().badgeCount == unread }
    }
}
