/*
 * Runs SMS device activation and then new-PIN creation through Koin view models, after a direct
 * login and a device-id save. The SMS code is read from BackendStandIn once the screen has
 * requested it. A code different from it must first produce an Error, and the right code must lead
 * to a success screen. Finally the PIN step must leave the user authenticated.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.smsgrid

import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.domain.usecase.LoginUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceIdUseCase
import com.telleza.ce.vszp.patient.presentation.model.PinType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinContract
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinViewModel
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.awaitEffect

@RunWith(HostRunner::class)
class SmsGridAuthViewModelTest {

    @After
    fun tearDown() = App.stop()

    @Test
    fun smsCodeActivatesTheDeviceAndTheNewPinSignsTheUserIn() {
        App.start()
        val koin = GlobalContext.get()
        // Login and the device-id save both come before the SMS view model is created, because
        // that view model requests the SMS as it opens. The login result is not checked here.
        runBlocking { koin.get<LoginUserUseCase>().execute(LoginUserUseCase.Input(App.USERNAME, App.PASSWORD)) }
        koin.get<SaveDeviceIdUseCase>().save()

        // The screen asks for an SMS as it opens; a wrong code is refused, the right one leads on to the PIN.
        val sms = koin.get<SmsGridAuthViewModel> { parametersOf(AuthType.Sms, null) }
        val question = sms.effect.awaitEffect<SmsGridAuthContract.Effect.AuthQuestion>().data as AuthenticateDeviceModel.SmsModel
        // Read only after the AuthQuestion has arrived, so the SMS for this session has already
        // been requested.
        val code = BackendStandIn.lastSmsCode()
        // Picks a code that cannot equal the real one: "000000", or "111111" when the real code
        // happens to be "000000".
        sms.setEvent(SmsGridAuthContract.Event.SendAuthentication(AuthType.Sms, "000000".takeIf { it != code } ?: "111111", question.sessionId))
        sms.effect.awaitEffect<SmsGridAuthContract.Effect.Error>()
        // The sessionId from the question ties both attempts to the same SMS request.
        sms.setEvent(SmsGridAuthContract.Event.SendAuthentication(AuthType.Sms, code, question.sessionId))
        val next = sms.effect.awaitEffect<SmsGridAuthContract.Effect.Navigate>().screen
        assertTrue(next is Screen.SuccessfulAction)

        val pin = koin.get<PinViewModel> { parametersOf(PinType.NEW_PIN) }
        // A RESUMED owner, so the PIN view model's LiveData observers are active.
        val screen = object : androidx.lifecycle.LifecycleOwner {
            override val lifecycle = androidx.lifecycle.LifecycleRegistry(this).apply { currentState = androidx.lifecycle.Lifecycle.State.RESUMED }
        }
        pin.observeLiveData(screen)
        pin.setEvent(PinContract.Event.PinMatch(App.PIN))
        // Success is awaited first, so the authentication check sees the state after the PIN step.
        pin.effect.awaitEffect<PinContract.Effect.Success>()
        assertTrue(koin.get<UserAuthenticatedUseCase>().isUserAuthenticated())
    }
}
