package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyUiDetailModel
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment.HealthServiceProvidersScreenType
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.shadows.ShadowLooper
import standin.HostRunner
import testsupport.App
import java.util.concurrent.TimeUnit

@RunWith(HostRunner::class)
class BranchPharmacyDetailTest {

    @After
    fun tearDown() = App.stop()

    /** A provider picked from the nearby list opens its detail with address, contacts and opening hours. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun providerFromTheListShowsItsDetail() {
        App.start()
        val koin = GlobalContext.get()
        val list = koin.get<HealthServiceProvidersViewModel<*, *, *>> {
            parametersOf(HealthServiceProvidersScreenType.NearbyList(showHamburgerMenu = true))
        }
        val page = list.delegate.pagingUseCase as suspend (Any, Int, Int) -> Result<List<BranchPharmacyState>>
        val item = (runBlocking { page(list.filter.value, 0, 20) } as Result.Success).value
            .first { it is BranchPharmacyState.Pharmacy && it.item.title == "Ambulancia VLD Kováčová s.r.o." }

        val detail = koin.get<BranchPharmacyDetailViewModel> { parametersOf(item) }
        val end = System.currentTimeMillis() + 10_000
        while (detail.viewState.value !is BranchPharmacyDetailContract.State.DataState && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val state = detail.viewState.value
        assertTrue("$state", state is BranchPharmacyDetailContract.State.DataState)
        val model = (state as BranchPharmacyDetailContract.State.DataState).branchPharmacyModel as BranchPharmacyUiDetailModel.Pharmacy
        assertEquals("P98765432101", model.item.id)
        assertEquals("+421233445566", model.item.phoneContact)
        assertTrue(model.openingHoursByDays.isNotEmpty())
    }
}
