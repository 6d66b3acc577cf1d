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
import standin.HostRunner
import testsupport.App
import testsupport.firstEffect
import testsupport.idleUntil
import standin.BackendStandIn
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.report.ReportWrongDataContract
import com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.report.ReportWrongDataViewModel

@RunWith(HostRunner::class)
class BranchPharmacyDetailTest {

    /**
     * Stops the app after each test so the next App.start begins from scratch.
     */
    @After
    fun tearDown() = App.stop()

    /** The first provider of a list screen type that satisfies [pick]. */
    @Suppress("UNCHECKED_CAST")
    private fun pick(type: HealthServiceProvidersScreenType<*, *>, pick: (BranchPharmacyState) -> Boolean): BranchPharmacyState {
        // parametersOf hands the screen type to the Koin factory, which picks the delegate and its
        // paging use case.
        val list = GlobalContext.get().get<HealthServiceProvidersViewModel<*, *, *>> { parametersOf(type) }
        // The use case is cast to a suspend function of filter and two ints; it is called with the
        // current filter, 0 and 20.
        val page = list.delegate.pagingUseCase as suspend (Any, Int, Int) -> Result<List<BranchPharmacyState>>
        // A failed Result makes the cast to Success throw. When no provider satisfies pick, first
        // throws NoSuchElementException.
        return (runBlocking { page(list.filter.value, 0, 20) } as Result.Success).value.first(pick)
    }

    /** The detail screen's model once its view model has loaded [item]. */
    private fun detailOf(item: BranchPharmacyState): BranchPharmacyUiDetailModel.Pharmacy {
        val detail = GlobalContext.get().get<BranchPharmacyDetailViewModel> { parametersOf(item) }
        // Waits, with idleUntil given 10_000, for the view model to leave its loading state.
        idleUntil(10_000) { detail.viewState.value is BranchPharmacyDetailContract.State.DataState }
        val state = detail.viewState.value
        // The state in the message shows where it stopped, for example an error state, if
        // DataState never came.
        assertTrue("$state", state is BranchPharmacyDetailContract.State.DataState)
        // A Branch model here would fail the cast; these tests only pass pharmacy-type providers.
        return (state as BranchPharmacyDetailContract.State.DataState).branchPharmacyModel as BranchPharmacyUiDetailModel.Pharmacy
    }

    /** A provider picked from the nearby list opens its detail with address, contacts and opening hours. */
    @Test
    fun providerFromTheListShowsItsDetail() {
        App.start()
        val model = detailOf(pick(HealthServiceProvidersScreenType.NearbyList(showHamburgerMenu = true)) {
            it is BranchPharmacyState.Pharmacy && it.item.title == "Ambulancia VLD Kováčová s.r.o."
        })
        assertEquals("P98765432101", model.item.id)
        assertEquals("+421233445566", model.item.phoneContact)
        assertTrue(model.openingHoursByDays.isNotEmpty())
    }

    /** A partner from the online-appointment list opens with the reservation link of the signed-in user. */
    @Test
    fun partnerDetailOffersOnlineBooking() {
        App.start()
        App.signIn()
        // Any partner will do; partner items need the signed-in user, so signIn runs first.
        val model = detailOf(pick(HealthServiceProvidersScreenType.PartnerList()) { true })
        // A null URL fails through !!; the message prints the URL that was found.
        assertTrue("${model.item.onlineReservationUrl}", model.item.onlineReservationUrl!!.contains("/web/objednavanie/"))
    }

    /** Reporting wrong data of a provider (logged out too) reaches the backend, then the screen goes back. */
    @Test
    fun reportWrongProviderData() {
        // No signIn: the report must also go through for a logged-out user.
        App.start()
        val viewModel = GlobalContext.get().get<ReportWrongDataViewModel>()
        // firstEffect sends the event inside its block and returns the first effect that follows.
        val effect = viewModel.firstEffect {
            viewModel.setEvent(ReportWrongDataContract.Event.SendReport("Lekáreň Tilia, Bratislava", "Zmenené otváracie hodiny"))
        }
        assertEquals(ReportWrongDataContract.Effect.Navigate(Screen.Back), effect)
        assertTrue(BackendStandIn.state().getAsJsonArray("reklamacie").toString().contains("Zmenené otváracie hodiny"))
    }
}
