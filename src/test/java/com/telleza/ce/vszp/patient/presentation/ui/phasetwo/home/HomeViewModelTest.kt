package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil

@RunWith(HostRunner::class)
class HomeViewModelTest {

    @After
    fun tearDown() = App.stop()

    @Test
    fun dashboardLoadsBannersBenefitsAndWallet() {
        App.start()
        App.signIn()
        val home = GlobalContext.get().get<HomeViewModel>()

        idleUntil { !home.bannersState.value.isLoading && !home.benefitsState.value.isLoading && !home.walletState.value.isLoading }
        assertNull(home.bannersState.value.errorMessage)
        assertFalse(home.bannersState.value.banners.isEmpty())
        assertNull(home.benefitsState.value.errorMessage)
        assertNull(home.walletState.value.errorMessage)
        assertTrue(home.walletState.value.walletMaxi != null)
    }
}
