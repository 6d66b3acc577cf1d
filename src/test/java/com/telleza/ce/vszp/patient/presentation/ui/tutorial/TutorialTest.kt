/*
 * Signs in, takes TutorialViewModel from Koin and, once its tutorial list is filled, checks it
 * holds as many pages as the tutorial array in BackendStandIn's state; tearDown stops the app.
 */
package com.telleza.ce.vszp.patient.presentation.ui.tutorial

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil

@RunWith(HostRunner::class)
class TutorialTest {

    @After
    fun tearDown() = App.stop()

    @Test
    fun theTutorialShowsTheInsurersPages() {
        App.start()
        App.signIn()
        val tutorial = GlobalContext.get().get<TutorialViewModel>()

        idleUntil { tutorial.viewState.value.tutorial.isNotEmpty() }
        assertEquals(BackendStandIn.state().getAsJsonArray("tutorial").size(), tutorial.viewState.value.tutorial.size)
    }
}
