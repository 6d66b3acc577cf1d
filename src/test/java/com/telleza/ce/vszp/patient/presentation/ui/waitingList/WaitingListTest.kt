package com.telleza.ce.vszp.patient.presentation.ui.waitingList

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailContract
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainContract
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import standin.HostRunner
import testsupport.App
import testsupport.firstEffect
import testsupport.runMainUntil

@RunWith(HostRunner::class)
class WaitingListTest {

    @After
    fun tearDown() = App.stop()

    @Test
    fun myWaitingListsOpenTheirDetailAndPdf() {
        App.start()
        App.signIn()
        val main = GlobalContext.get().get<WaitingListMainViewModel>()
        runMainUntil { main.contentState.value is WaitingListMainContract.ContentState.DataState }
        val item = (main.contentState.value as WaitingListMainContract.ContentState.DataState).data.values.flatten().single()
        assertEquals("CL-2024-0815", item.id)

        val screen = (main.firstEffect { main.setEvent(WaitingListMainContract.Event.ItemClicked(item)) }
            as WaitingListMainContract.Effect.Navigate).screen as Phase2Screen.WaitingList.Detail
        val detail = GlobalContext.get().get<WaitingListDetailViewModel> { parametersOf(screen.id, screen.selectedUserVszpId) }
        runMainUntil { detail.detailContentState.value is WaitingListDetailContract.DetailContentState.DataContent }

        val pdf = detail.firstEffect { detail.setEvent(WaitingListDetailContract.Event.OpenPdfClick) } as WaitingListDetailContract.Effect.Pdf
        assertTrue(pdf.file.readBytes().decodeToString(0, 5) == "%PDF-")
    }
}
