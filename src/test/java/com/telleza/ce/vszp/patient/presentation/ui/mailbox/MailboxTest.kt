package com.telleza.ce.vszp.patient.presentation.ui.mailbox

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
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.awaitEffect
import testsupport.firstEffect
import testsupport.runMainUntil

@RunWith(HostRunner::class)
class MailboxTest {

    @After
    fun tearDown() = App.stop()

    private fun storedMessages() = BackendStandIn.state().getAsJsonArray("messages").map { it.asJsonObject }
        .filter { it.get("nickname").asString == "jan.novak" }

    @Test
    fun mailboxListsMyMessagesAndDeletesOne() {
        App.start()
        App.signIn()
        val vm = GlobalContext.get().get<MailboxViewModel>()
        runMainUntil { vm.viewState.value is MailboxContract.DataState }
        val messages = (vm.viewState.value as MailboxContract.DataState).messages
        assertEquals(storedMessages().map { it.get("predmet").asString }.toSet(), messages.map { it.subject }.toSet())
        assertEquals(storedMessages().count { it.get("stav").asString == "N" }, vm.headerState.value.unreadMessagesCount)

        vm.deleteMessages(listOf(messages.first()))

        // The first load's unread count (for the badge) comes first; the delete's result follows.
        assertEquals(MailboxContract.Effect.Success(true), vm.effect.awaitEffect<MailboxContract.Effect.Success>())
        assertEquals(messages.size - 1, storedMessages().size)
    }

    @Test
    fun openingAMessageMarksItRead() {
        App.start()
        App.signIn()
        val mailbox = GlobalContext.get().get<MailboxViewModel>()
        runMainUntil { mailbox.viewState.value is MailboxContract.DataState }
        val unread = (mailbox.viewState.value as MailboxContract.DataState).messages.first { m ->
            storedMessages().first { it.get("id").asLong == m.id }.get("stav").asString == "N"
        }

        val detail = GlobalContext.get().get<MailDetailViewModel> { parametersOf(unread) }
        val effect = detail.firstEffect { }

        assertEquals(MailDetailContract.Effect.MarkedRead, effect)
        assertEquals("P", storedMessages().first { it.get("id").asLong == unread.id }.get("stav").asString)
        assertEquals(MailDetailContract.Effect.DeleteSuccess, detail.firstEffect { detail.deleteMessage(unread) })
        assertEquals(null, storedMessages().firstOrNull { it.get("id").asLong == unread.id })
    }

    @Test
    fun theBottomBarBadgeCountsUnreadMessages() {
        App.start()
        App.signIn()
        val vm = GlobalContext.get().get<RedesignMainViewModel>()

        vm.setEvent(RedesignMainContract.Event.MailCount)

        val unread = storedMessages().count { it.get("stav").asString == "N" }
        runMainUntil { vm.bottomMenuItems.value.filterIsInstance<MainBottomMenuItemState.Messages>().single().badgeCount == unread }
    }
}
