/*
 * Exercises the loyalty program's overview, registration and detail view models from the app's
 * Koin container, plus one path through the real main activity. setUp starts the app, signs in and
 * loads the account before each test, so the view models can tell whether the account is a
 * child's. View models are taken from Koin directly, without a ViewModelStore. Effects are read
 * with firstEffect or awaitEffect around the event that raises them. The registration test reads
 * its result back through the list use case, and the last test follows taps and permission grants
 * to the partners screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram

import android.os.Looper
import androidx.navigation.findNavController
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadLoyaltyProgramListUseCase
import kotlinx.coroutines.runBlocking
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailContract
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main.LoyaltyProgramMainContract
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main.LoyaltyProgramMainViewModel
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.registration.LoyaltyProgramRegistrationContract
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.registration.LoyaltyProgramRegistrationViewModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.HostRunner
import testsupport.App
import testsupport.grantAsked
import testsupport.awaitEffect
import testsupport.firstEffect
import testsupport.idleUntil
import testsupport.views
import testsupport.nodes
import testsupport.texts
import testsupport.tap

/** The loyalty program: overview per family member, registration, activating a benefit. */
@RunWith(HostRunner::class)
class LoyaltyProgramTest {

    /**
     * The signed-in owner's id, passed to the list use case and to the detail view model.
     */
    private val owner = 2400100001L

    @Before
    fun setUp() {
        App.start()
        App.signIn()
        // As the main screen does when it starts: the account tells whether it is a child's.
        runBlocking { GlobalContext.get().get<LoadMyAccountUseCase>().execute() }
    }

    @After
    fun tearDown() = App.stop()

    private fun main(): LoyaltyProgramMainViewModel = GlobalContext.get().get { parametersOf(false) }

    private fun items(main: LoyaltyProgramMainViewModel): LoyaltyProgramMainContract.State.DataState {
        // Waits until the overview reaches its data state, then returns that state with its items.
        idleUntil { main.viewState.value is LoyaltyProgramMainContract.State.DataState }
        return main.viewState.value as LoyaltyProgramMainContract.State.DataState
    }

    @Test
    fun overviewListsTheOwnersBenefitsAndRefusesAMemberOutsideTheProgram() {
        val main = main()
        // The first visit raises the unregistered dialog with no earlier user selected; the
        // owner's overview still lists three benefits.
        assertTrue(main.effect.awaitEffect<LoyaltyProgramMainContract.Effect.ShowUnregistreredDialog>().oldSelectedUser == null)
        assertEquals(3, items(main).items.size)

        // The wife is not in the program.
        val refused = main.firstEffect { main.setEvent(LoyaltyProgramMainContract.Event.ChangeUser(2400100002L)) }
        // Switching to a family member outside the program yields the no-access dialog effect
        // instead of new data.
        assertEquals(LoyaltyProgramMainContract.Effect.ShowNoAccessDialog, refused)
    }

    @Test
    fun registerToTheLoyaltyProgram() {
        // The registration form starts in a data state; the test edits that same state object and
        // sends it back.
        val registration = GlobalContext.get().get<LoyaltyProgramRegistrationViewModel>()
        idleUntil { registration.viewState.value is LoyaltyProgramRegistrationContract.State.DataState }
        val form = registration.viewState.value as LoyaltyProgramRegistrationContract.State.DataState
        // With the terms not agreed, continuing is refused with a validation error.
        assertEquals(LoyaltyProgramRegistrationContract.Effect.ValidationError,
            registration.firstEffect { registration.setEvent(LoyaltyProgramRegistrationContract.Event.ContinueBtnClicked(form)) })

        // vopAgreed is a mutable field of the state, so setting it on the same object and
        // resending it passes validation and leads to success.
        form.vopAgreed = true
        assertEquals(LoyaltyProgramRegistrationContract.Effect.NavigateForSuccess,
            registration.firstEffect { registration.setEvent(LoyaltyProgramRegistrationContract.Event.ContinueBtnClicked(form)) })
        // Registered now, as the overview reads it.
        val list = runBlocking { GlobalContext.get().get<LoadLoyaltyProgramListUseCase>().execute(owner, "sk") }
        // The use case returns a Result, and any failure fails this cast.
        assertTrue((list as Result.Success).value.isAlreadyRegisteredToLoyaltyProgram)
    }

    @Test
    fun activateABenefitOpensThePartnersPage() {
        // The first benefit of the owner's overview is handed to the detail view model together
        // with the owner's id.
        val benefit = items(main()).items.first()
        val detail = GlobalContext.get().get<LoyaltyProgramDetailViewModel> { parametersOf(benefit, owner) }
        val opened = detail.firstEffect { detail.setEvent(LoyaltyProgramDetailContract.Event.ActivateClicked) }
        // Activation answers with the partner's link, whose path ends in the program segment and
        // the benefit's code.
        assertTrue(opened.toString(), (opened as LoyaltyProgramDetailContract.Effect.OpenUrl).url.endsWith("vernostny-program/B1"))
        // Activated once; a second activation is refused.
        assertTrue(detail.firstEffect { detail.setEvent(LoyaltyProgramDetailContract.Event.ActivateClicked) } is LoyaltyProgramDetailContract.Effect.Error)
    }

    /** On the main screen: the overview's online-appointment benefit, then its card, opens the partners taking online appointments. */
    @Test
    fun theOnlineAppointmentBenefitsCardOpensThePartnerList() {
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        activity.onNavigation(Phase2Screen.LoyaltyProgram.MainScreen())
        val root = activity.window.decorView
        // Taps go by visible text: first the benefit in the overview, then the booking activation
        // label on its detail.
        tap(root, "Online objednanie k lekárovi")
        tap(root, activity.getString(R.string.loyalty_program_detail_activation_label_booking))
        // The providers' screen asks for the location first. Asked while the main screen's notification prompt is still
        // unanswered, the request is interrupted: nothing is granted and the screen stays.
        tap(root, activity.getString(R.string.general_next))
        // Drains the main looper so that the interrupted permission request has settled before the
        // screen is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(root).toString(), activity.getString(R.string.general_next) in texts(root))
        // The first grantAsked answers the request still open. The second tap on next asks again,
        // and the second grantAsked lets the providers screen load its list.
        grantAsked(activity)
        tap(root, activity.getString(R.string.general_next))
        grantAsked(activity)
        idleUntil { "Ambulancia VLD Kováčová s.r.o." in texts(root) }
        assertTrue(texts(root).toString(), activity.getString(R.string.loyalty_program_partner_list_listtitle) in texts(root))
        // The providers screen exists as two navigation destinations, with and without the bottom
        // bar; reaching either one passes.
        val providers = listOf(ScreenType.HEALTH_SERVICE_PROVIDERS_SCREEN_WITH_BOTTOM_BAR, ScreenType.HEALTH_SERVICE_PROVIDERS_SCREEN_WITHOUT_BOTTOM_BAR)
        assertTrue(activity.findNavController(R.id.content_layout).currentDestination?.id in providers.map { it.resId })
    }
}
