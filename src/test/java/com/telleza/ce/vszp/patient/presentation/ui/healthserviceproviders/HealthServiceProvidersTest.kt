package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderType
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment.BranchScreenType
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment.HealthServiceProvidersScreenType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import standin.HostRunner
import testsupport.App

/** Each provider screen type gets its view model from Koin as the fragment asks for it, and lists the stand-in's places. */
@RunWith(HostRunner::class)
class HealthServiceProvidersTest {

    @After
    fun tearDown() = App.stop()

    /** The first page the screen's pager asks for (the pager calls the delegate's paging use case with the filter). */
    @Suppress("UNCHECKED_CAST")
    private fun firstPage(type: HealthServiceProvidersScreenType<*, *>): List<BranchPharmacyState> {
        val viewModel = GlobalContext.get().get<HealthServiceProvidersViewModel<*, *, *>> { parametersOf(type) }
        assertEquals(type, viewModel.healthServiceProvidersScreenType)
        val page = viewModel.delegate.pagingUseCase as suspend (Any, Int, Int) -> Result<List<BranchPharmacyState>>
        val result = runBlocking { page(viewModel.filter.value, 0, 20) }
        assertTrue("$type: $result", result is Result.Success)
        return (result as Result.Success).value
    }

    /** Nearby providers, insurer branches, pharmacies and e-prescription pharmacies (one app start a test class: startup runs once a process). */
    @Test
    fun providerListsListTheStandInsPlaces() {
        App.start()
        val nearby = firstPage(HealthServiceProvidersScreenType.NearbyList(showHamburgerMenu = true))
        assertTrue(nearby.any { it is BranchPharmacyState.Pharmacy && it.item.title == "Ambulancia VLD Kováčová s.r.o." })
        val branches = firstPage(HealthServiceProvidersScreenType.Branch(BranchScreenType.BRANCH_LIST, returnData = false))
        assertTrue(branches.any { it is BranchPharmacyState.Branch && it.item.branchName == "Pobočka Bratislava" })
        val pharmacies = firstPage(HealthServiceProvidersScreenType.Pharmacies())
        assertTrue(pharmacies.isNotEmpty() && pharmacies.all { it is BranchPharmacyState.Pharmacy && it.item.healthServiceType == HealthServiceProviderType.Pharmacy.value })
        assertTrue(firstPage(HealthServiceProvidersScreenType.PharmaciesEReceipt()).isNotEmpty())
    }

    /** The loyalty partners taking online appointments (the loyalty-program detail opens this list), for the signed-in user. */
    @Test
    fun partnerListListsProvidersTakingOnlineAppointments() {
        App.start()
        App.signIn()
        val partners = firstPage(HealthServiceProvidersScreenType.PartnerList())
        assertTrue(partners.isNotEmpty() && partners.all { it is BranchPharmacyState.Pharmacy && it.isPartnerList })
    }
}
