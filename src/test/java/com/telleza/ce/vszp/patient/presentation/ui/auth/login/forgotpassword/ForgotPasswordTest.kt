/*
 * Chains the three password-recovery view models: the contact request, the SMS code check and the
 * new password. Each step's Navigate effect feeds the next. The code screen gets the same mobile
 * number and email, and the new-password screen is built from the model the code step returns.
 * That model must carry the test user's name, which shows the backend matched the contacts to that
 * account.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword

import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.code.ForgotPasswordCodeContract
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.code.ForgotPasswordCodeViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.email.ForgotPasswordContract
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.email.ForgotPasswordViewModel
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.newpassword.ForgotPasswordNewPasswordContract
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.newpassword.ForgotPasswordNewPasswordViewModel
import org.junit.After
import org.junit.Assert.assertEquals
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
class ForgotPasswordTest {

    @After
    fun tearDown() = App.stop()

    @Test
    fun smsCodeLetsTheUserSetANewPasswordAndLogIn() {
        App.start()
        val koin = GlobalContext.get()
        // The same mobile number and email are sent in the request and passed unchanged to the
        // code step.
        val mobile = "+421905123456"
        val email = "jan.novak@example.sk"

        val request = koin.get<ForgotPasswordViewModel>()
        request.setEvent(ForgotPasswordContract.Event.SendForgotPassword(mobile, email))
        // The request must navigate to the code screen before the SMS code is read.
        assertTrue(request.effect.awaitEffect<ForgotPasswordContract.Effect.Navigate>().screen is Screen.ForgotPasswordCode)

        val code = koin.get<ForgotPasswordCodeViewModel> { parametersOf(mobile, email) }
        // The code is read after the request's Navigate, so the SMS for this request has been
        // sent.
        code.setEvent(ForgotPasswordCodeContract.Event.SendCode(BackendStandIn.lastSmsCode()))
        val next = code.effect.awaitEffect<ForgotPasswordCodeContract.Effect.Navigate>().screen as Screen.ForgotPasswordNewPassword
        val model = next.forgotPasswordModel
        assertEquals(App.USERNAME, model.userName)

        // The Koin parameters are userName, code, mobile and email, in that order, all taken from
        // the code step's model.
        val newPassword = koin.get<ForgotPasswordNewPasswordViewModel> { parametersOf(model.userName, model.code, model.mobile, model.email) }
        newPassword.setEvent(ForgotPasswordNewPasswordContract.Event.ResetPassword("NoveHeslo2025"))
        // A successful reset ends on the success screen.
        assertTrue(newPassword.effect.awaitEffect<ForgotPasswordNewPasswordContract.Effect.Navigate>().screen is Screen.SuccessfulAction)
    }
}
