/*
 * Sends a wrong password and then the right one for the same user to one LoginViewModel. It
 * expects a LoginError effect first and then a Navigate to Screen.Authentication.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login

import com.telleza.ce.vszp.patient.presentation.ui.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import standin.HostRunner
import testsupport.App
import testsupport.awaitEffect

@RunWith(HostRunner::class)
class LoginViewModelTest {

    @After
    fun tearDown() = App.stop()

    @Test
    fun loginWithRightPasswordOpensDeviceActivationAndWithWrongOneShowsAnError() {
        App.start()
        // The view model takes one string parameter, which is given empty here.
        val viewModel = GlobalContext.get().get<LoginViewModel> { parametersOf("") }

        viewModel.setEvent(LoginContract.Event.LoginUser(App.USERNAME, "wrong"))
        // Awaited before the second event, so the error belongs to the wrong password.
        viewModel.effect.awaitEffect<LoginContract.Effect.LoginError>()

        viewModel.setEvent(LoginContract.Event.LoginUser(App.USERNAME, App.PASSWORD))
        val navigate = viewModel.effect.awaitEffect<LoginContract.Effect.Navigate>()
        assertTrue(navigate.screen is Screen.Authentication)
    }
}
