/*
 * Logs in once per test through LoginUserUseCase, keeps the returned LoginModel and saves the
 * device id. It then drives the device-activation view models resolved from Koin. One test checks
 * the offered method list and the Navigate effects AuthenticationViewModel emits for three
 * methods. The others go through the pharmacy-code and branch-barcode screens, where
 * BackendStandIn.confirmPendingActivations releases the navigation to the success screen. Every
 * view model reports through its effect stream, which is read with awaitEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication

import androidx.lifecycle.SavedStateHandle
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.domain.usecase.LoginUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceIdUseCase
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy.PharmacyAuthContract
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy.PharmacyAuthViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.PharmacyBranchAuthContract
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.PharmacyBranchAuthViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.awaitEffect

/** Device activation after login: the choice of method, then the pharmacy code and the branch visit (barcode). */
@RunWith(HostRunner::class)
class DeviceActivationTest {

    /**
     * Filled in setUp from the login result and passed as a Koin parameter to the view models that
     * need it.
     */
    private lateinit var loginModel: LoginModel

    @Before
    fun setUp() {
        App.start()
        val koin = GlobalContext.get()
        // The cast throws if login does not return Result.Success, so every test starts from a
        // successful login.
        loginModel = runBlocking {
            (koin.get<LoginUserUseCase>().execute(LoginUserUseCase.Input(App.USERNAME, App.PASSWORD)) as Result.Success).value
        }
        // The device id is saved before any activation view model is created.
        koin.get<SaveDeviceIdUseCase>().save()
    }

    @After
    fun tearDown() = App.stop()

    @Test
    fun eachOfferedMethodOpensItsScreen() {
        // Asserts the order in which the login response lists the methods, not just which methods
        // are present.
        assertEquals(
            listOf(AuthType.Sms, AuthType.GridCard, AuthType.Pharmacy, AuthType.Branch, AuthType.Onboarding),
            loginModel.authTypes.map { it.authType },
        )
        // The Koin parameters are a fresh SavedStateHandle, a null registration value and the
        // login model, in that order.
        val viewModel = GlobalContext.get().get<AuthenticationViewModel> { parametersOf(SavedStateHandle(), null, loginModel) }
        viewModel.setEvent(AuthenticationContract.Event.AuthSelected(AuthType.Sms))
        // Each Navigate is awaited before the next selection, so each assertion pairs one method
        // with its own effect.
        assertEquals(Screen.SmsGridAuthentication(AuthType.Sms, null), viewModel.effect.awaitEffect<AuthenticationContract.Effect.Navigate>().screen)
        viewModel.setEvent(AuthenticationContract.Event.AuthSelected(AuthType.Pharmacy))
        assertEquals(Screen.PharmacyAuthentication(AuthType.Pharmacy, loginModel, null), viewModel.effect.awaitEffect<AuthenticationContract.Effect.Navigate>().screen)
        viewModel.setEvent(AuthenticationContract.Event.AuthSelected(AuthType.Branch))
        assertEquals(Screen.PharmacyBranchAuthentication(AuthType.Branch, null), viewModel.effect.awaitEffect<AuthenticationContract.Effect.Navigate>().screen)
    }

    @Test
    fun pharmacyCodeThenThePharmacistsScanActivateTheDevice() {
        val koin = GlobalContext.get()
        val pharmacy = koin.get<PharmacyAuthViewModel> { parametersOf(AuthType.Pharmacy, loginModel, null) }
        // The screen asks for some digits of the ID card number; a wrong answer asks again.
        val question = pharmacy.effect.awaitEffect<PharmacyAuthContract.Effect.AuthQuestion>().data.question!!
        val card = BackendStandIn.state().getAsJsonObject("obcianskyPreukaz").get("id").asString
        // Each position picks one character. For example, positions [2, 5] over "AB1234" give
        // "B3", because card[1] is 'B' and card[4] is '3'.
        val answer = question.joinToString("") { card[it - 1].toString() }
        // Shifts every character up by one, with '9' wrapping to '0', so no character of the wrong
        // answer equals the right one. For example, "47" becomes "58" and "93" becomes "04".
        pharmacy.setEvent(PharmacyAuthContract.Event.SendAuthentication(answer.map { if (it == '9') '0' else it + 1 }.joinToString("")))
        // The wrong answer must produce an Error before the correct one is sent on the same view
        // model.
        pharmacy.effect.awaitEffect<PharmacyAuthContract.Effect.Error>()
        pharmacy.setEvent(PharmacyAuthContract.Event.SendAuthentication(answer))
        val branch = pharmacy.effect.awaitEffect<PharmacyAuthContract.Effect.Navigate>().screen as Screen.PharmacyBranchAuthentication
        // The pharmacy step hands the barcode data to the branch screen through
        // pharmacyLocalModel; the !! fails the test if it is absent.
        val local = branch.pharmacyLocalModel!!
        assertTrue(local.barCode!!.isNotBlank())

        // The barcode screen waits until the pharmacist scans the code, then the device is activated.
        val waiting = koin.get<PharmacyBranchAuthViewModel> { parametersOf(branch.authType, branch.registrationType, branch.loginModel, local) }
        waiting.effect.awaitEffect<PharmacyBranchAuthContract.Effect.AuthQuestion>()
        // Confirms the pending activations in the BackendStandIn state only after the barcode has
        // been shown, and the Navigate effect is awaited only after that.
        BackendStandIn.confirmPendingActivations()
        val done = waiting.effect.awaitEffect<PharmacyBranchAuthContract.Effect.Navigate>().screen
        assertTrue(done is Screen.SuccessfulAction && done.next() is Screen.Pin)
    }

    @Test
    fun branchVisitBarcodeActivatesTheDeviceOnceScanned() {
        // Branch activation without a preceding pharmacy step: registration type, login model and
        // local model are all null.
        val branch = GlobalContext.get().get<PharmacyBranchAuthViewModel> { parametersOf(AuthType.Branch, null, null, null) }
        val question = branch.effect.awaitEffect<PharmacyBranchAuthContract.Effect.AuthQuestion>().data as AuthenticateDeviceModel.BranchModel
        assertTrue(question.barCode.isNotBlank())
        BackendStandIn.confirmPendingActivations()
        val done = branch.effect.awaitEffect<PharmacyBranchAuthContract.Effect.Navigate>().screen
        // next() reads the screen behind the success screen's Phase1 content, which must be the
        // PIN screen.
        assertTrue(done is Screen.SuccessfulAction && done.next() is Screen.Pin)
    }
}

/** The screen the success screen continues to. */
private fun Screen.SuccessfulAction.next(): Screen = (content.screen as SuccessfulActionFragment.ScreenPhaseType.Phase1).screen
