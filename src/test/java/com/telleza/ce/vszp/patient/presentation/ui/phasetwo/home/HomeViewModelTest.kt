/*
 * Checks home's view models and dialogs after the app starts: the dashboard's loaded sections,
 * approving and denying an e-branch login, the analytics consent question and the loyalty-program
 * invitation. Each test starts the app itself and then either opens home or only signs in;
 * tearDown stops the app. Outcomes are read from view-model state and effects, from
 * UserRepository, or from the backend's JSON state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.google.gson.JsonObject
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ebranch.EBranchLoginDialogContract
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ebranch.EBranchLoginDialogViewModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.loyaltyProgram.LoyaltyProgramDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.awaitEffect
import testsupport.firstEffect
import testsupport.idleUntil

@RunWith(HostRunner::class)
class HomeViewModelTest {

    /**
     * Every test calls App.start itself, so stopping here is the only shared step.
     */
    @After
    fun tearDown() = App.stop()

    @Test
    fun dashboardLoadsBannersBenefitsAndWallet() {
        App.start()
        // Opens home instead of only signing in, so the dashboard is shown as after sign-in.
        App.home()
        val home = GlobalContext.get().get<HomeViewModel>()

        // The three sections load independently; the test waits until none of them is still
        // loading.
        idleUntil { !home.bannersState.value.isLoading && !home.benefitsState.value.isLoading && !home.walletState.value.isLoading }
        assertNull(home.bannersState.value.errorMessage)
        assertFalse(home.bannersState.value.banners.isEmpty())
        assertNull(home.benefitsState.value.errorMessage)
        assertNull(home.walletState.value.errorMessage)
        assertTrue(home.walletState.value.walletMaxi != null)
    }

    @Test
    fun anEBranchLoginIsApprovedOrDenied() {
        App.start()
        App.signIn()
        val koin = GlobalContext.get()
        // Runs twice, first approving and then denying, each time with a new login request and a
        // new home view model.
        for (approve in listOf(true, false)) {
            // The backend records a pending e-branch login for the user and returns its id.
            val id = BackendStandIn.requestEBranchLogin(App.USERNAME)
            val home = koin.get<HomeViewModel>()
            // Handled as if opened from a push notification, home loads the pending login into its
            // state.
            home.setEvent(HomeContract.Event.EPobockaLogin(fromPushNotification = true))
            idleUntil { home.viewState.value.eBranchState != null }
            assertEquals(id, home.viewState.value.eBranchState?.id)

            val dialog = koin.get<EBranchLoginDialogViewModel>()
            val effect = dialog.firstEffect {
                dialog.setEvent(if (approve) EBranchLoginDialogContract.Event.Login(id) else EBranchLoginDialogContract.Event.Deny(id))
            }
            assertEquals(EBranchLoginDialogContract.Effect.Success, effect)
            // The backend's record for this id must hold the chosen answer in "odpoved": true
            // after Login, false after Deny.
            val login = BackendStandIn.state().getAsJsonArray("eBranchLogins").map { it as JsonObject }.first { it["id"].asLong == id }
            assertEquals(approve, login["odpoved"].asBoolean)
        }
    }

    @Test
    fun theAnalyticsConsentIsAskedUntilAnswered() {
        App.start()
        App.signIn()
        val koin = GlobalContext.get()
        val home = koin.get<HomeViewModel>()
        // A signed-in user who has not answered yet is asked: home emits the consent dialog
        // effect.
        home.effect.awaitEffect<HomeContract.Effect.ShowFirebaseConsentDialog>()

        home.setEvent(HomeContract.Event.FirebaseConsent(true))
        val users = koin.get<UserRepository>()
        // Answering marks the dialog as shown and stores the given consent.
        assertTrue(users.isFirebaseConsentDialogShown())
        assertTrue(users.getFirebaseConsent())
    }

    @Test
    fun homeInvitesTheOwnerToTheLoyaltyProgram() {
        App.start()
        val activity = App.home()
        val koin = GlobalContext.get()
        // The owner's id, read once from the repository's flow.
        val owner = runBlocking { koin.get<UserRepository>().owner.first() }.vszpId
        // Reads the owner's invitation flag from the backend state afresh on each call.
        fun pending() = BackendStandIn.state().getAsJsonArray("persons").map { it as JsonObject }
            .first { it["poistenecId"].asLong == owner }.getAsJsonObject("vernostnyProgram")["dialogZobrazenie"].asBoolean
        // Collects fragments at every depth, since the dialog may be hosted by a child fragment
        // manager rather than the activity's.
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

        // Home asks for the selected user's loyalty program and shows the invitation; the dialog confirms it as shown.
        idleUntil { fragments(activity.supportFragmentManager).any { it is LoyaltyProgramDialogFragment && it.dialog?.isShowing == true } }
        // Once the dialog is shown it reports this to the backend, which clears the flag.
        idleUntil { !pending() }
        assertFalse(pending())
    }
}
