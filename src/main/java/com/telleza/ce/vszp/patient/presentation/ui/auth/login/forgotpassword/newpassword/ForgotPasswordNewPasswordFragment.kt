/*
 * Hosts the Compose screen for choosing a new password during password recovery. The recovery data
 * arrives as a parcelable in the fragment arguments, built by bundle(). Its fields seed the view
 * model, whose state and effects feed the screen, while typed events go back through setEvent.
 * Navigate effects are turned into navigation calls here, and Error effects are ignored.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.newpassword

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.ForgotPasswordModel
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import kotlin.properties.ReadOnlyProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

// Reads a required fragment argument; fails with a descriptive error when it is missing
private inline fun <reified T> Fragment.argument(argName: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ ->
        try {
            arguments?.get(argName) as T
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }

class ForgotPasswordNewPasswordFragment : BaseComposeFragment() {

    companion object {
        private const val FORGOT_PASSWORD_MODEL = "FORGOT_PASSWORD_MODEL"

        /**
         * Callers should build the fragment's arguments with this so the key matches the one read
         * by forgotPasswordData.
         */
        fun bundle(forgotPasswordModel: ForgotPasswordModel): Bundle = Bundle().apply {
            putParcelable(FORGOT_PASSWORD_MODEL, forgotPasswordModel)
        }
    }


    /**
     * The delegate reads the bundle again on every access rather than caching the value.
     */
    private val forgotPasswordData: ForgotPasswordModel by argument(FORGOT_PASSWORD_MODEL)
    /**
     * The parameter lambda runs only when the view model is first created, so the argument must be
     * present by then. Values are passed positionally as user name, code, mobile and email, so
     * their order matters.
     */
    private val viewModel: ForgotPasswordNewPasswordViewModel by viewModel {
        parametersOf(
            forgotPasswordData.userName,
            forgotPasswordData.code,
            forgotPasswordData.mobile,
            forgotPasswordData.email
        )
    }

    @Composable
    override fun SetContent() {
        val state = viewModel.viewState.value
        val effect = viewModel.effect
        val localKeyboardController = LocalSoftwareKeyboardController.current

        ForgotPasswordNewPasswordScreen(
            state = state,
            effectFlow = effect,
            onEffect = this::onNavigationEvent,
            onEvent = viewModel::setEvent,
            keyboardController = localKeyboardController
        )
    }

    /**
     * For Navigate, navigate receives the target screen along with this screen, recreated from the
     * same recovery model.
     */
    private fun onNavigationEvent(effect: ForgotPasswordNewPasswordContract.Effect) {
        when (effect) {
            is ForgotPasswordNewPasswordContract.Effect.Navigate -> navigate(
                effect.screen,
                Screen.ForgotPasswordNewPassword(
                    forgotPasswordData
                )
            )

            //ziadna akcia pre execptions
            is ForgotPasswordNewPasswordContract.Effect.Error -> {}
        }
    }
}
