package com.telleza.ce.vszp.patient.presentation.ui.writeus

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.firstEffect

@RunWith(HostRunner::class)
class WriteUsTest {

    @After
    fun tearDown() = App.stop()

    @Test
    fun aWriteUsFormIsSentForAChosenArea() {
        App.start()
        App.signIn()
        val vm = GlobalContext.get().get<WriteUsViewModel>()
        val areas = (vm.firstEffect { } as WriteUsContract.Effect.Areas).areas
        val area = areas.first()

        val effect = vm.firstEffect { vm.setEvent(WriteUsContract.Event.SendForm("jan.novak@example.sk", "Kedy príde preukaz?", area.code)) }

        assertEquals(WriteUsContract.Effect.Success, effect)
        val sent = BackendStandIn.state().getAsJsonArray("kontaktneFormulare").last().asJsonObject
        assertEquals("Kedy príde preukaz?", sent.get("text").asString)
    }
}
