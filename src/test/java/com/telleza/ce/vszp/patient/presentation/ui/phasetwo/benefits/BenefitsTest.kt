package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits

import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil

/** The Benefits tab (bottom bar) through its view model, signed in. */
@RunWith(HostRunner::class)
class BenefitsTest {

    @Before
    fun setUp() {
        App.start()
        App.signIn()
        // As the main screen does when it starts: the account tells whether it is a child's.
        runBlocking { GlobalContext.get().get<LoadMyAccountUseCase>().execute() }
    }

    @After
    fun tearDown() = App.stop()

    @Test
    fun benefitsTabShowsWalletPartnerDiscountsLoyaltyAndWelcomeCards() {
        val benefits = GlobalContext.get().get<BenefitsViewModel>()

        idleUntil {
            !benefits.walletState.value.isLoading && !benefits.benefitsState.value.isLoading &&
                !benefits.loyaltyState.value.isLoading && benefits.welcomeBenefitState.value.javaClass != BenefitsContract.WelcomeBenefitState::class.java
        }
        // The family group's yearly sum (60 + 40), the two partner discounts, the owner's loyalty program.
        assertEquals(100.0, benefits.walletState.value.walletMaxi!!.groupState!!.benefitAmount, 0.0)
        assertEquals(2, benefits.benefitsState.value.benefits.size)
        assertNotNull(benefits.loyaltyState.value.loyaltyProgramModel)
        // The owner has no welcome benefit.
        assertTrue(benefits.welcomeBenefitState.value is BenefitsContract.WelcomeBenefitState.WelcomeBenefitNotAvailableState)
    }
}
