/*
 * Hosts the pharmacy authentication Compose screen, reading its AuthType, LoginModel and optional
 * RegistrationType from fragment arguments that createBundle writes under the same keys. Those
 * three values go to Koin to build the view model, whose state and effect flow drive the screen,
 * while UI events go back through setEvent. A Navigate effect moves to the requested screen and
 * passes this screen, rebuilt with the same arguments, along with it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PharmacyAuthFragment : BaseComposeFragment() {

    /**
     * The parameter lambda runs when the view model is first created, so the arguments are read at
     * that point, and the order here must match what the view model's definition takes.
     */
    private val viewModel by viewModel<PharmacyAuthViewModel> {
        parametersOf(authType, loginModel, registrationType)
    }

    private val authType: AuthType by AuthTypeArgumentDelegate(
        this,
        AUTH_TYPE_EXTRA
    )

    private val loginModel: LoginModel by LoginModelArgumentDelegate(
        this,
        LOGIN_MODEL
    )

    private val registrationType: RegistrationType? by RegistrationTypeArgumentDelegate(
        this,
        REGISTRATION_TYPE_EXTRA
    )

    @Composable
    override fun SetContent() {
        val state = viewModel.viewState.value
        val effect = viewModel.effect
        val keyboardController = LocalSoftwareKeyboardController.current

        PharmacyAuthScreen(
            state = state,
            effectFlow = effect,
            onEffect = ::onNavigationEvent,
            onEventSent = { event -> viewModel.setEvent(event) },
            keyboardController = keyboardController
        )
    }

    /**
     * Only Navigate is handled and every other effect is ignored; the target is passed together
     * with a PharmacyAuthentication screen built from this fragment's current arguments.
     */
    private fun onNavigationEvent(effect: PharmacyAuthContract.Effect) {
        when (effect) {
            is PharmacyAuthContract.Effect.Navigate -> navigate(
                effect.screen,
                Screen.PharmacyAuthentication(
                    authType = authType,
                    loginModel = loginModel,
                    registrationType = registrationType
                )
            )
            else -> Unit
        }
    }

    companion object {
        private const val AUTH_TYPE_EXTRA: String = "AUTH_TYPE_EXTRA"
        private const val LOGIN_MODEL: String = "LOGIN_MODEL"
        private const val REGISTRATION_TYPE_EXTRA: String = "REGISTRATION_TYPE_EXTRA"

        /**
         * These keys match the delegates above; a null registrationType is stored as a null entry,
         * which the nullable delegate reads back as null.
         */
        fun createBundle(authType: AuthType, loginModel: LoginModel, registrationType: RegistrationType?): Bundle {
            return bundleOf(
                AUTH_TYPE_EXTRA to authType,
                LOGIN_MODEL to loginModel,
                REGISTRATION_TYPE_EXTRA to registrationType
            )
        }
    }
}
