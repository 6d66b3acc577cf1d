/*
 * Shows the registration form as a Compose screen inside a fragment, driven by a registration type
 * read from its arguments. That type goes both to a Koin-provided view model and to the screen.
 * The screen receives the view model's current state and effect flow, sends user events back to
 * it, and returns navigation effects here.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import kotlin.properties.ReadOnlyProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegistrationFormFragment : BaseComposeFragment(FirebaseEvent.REGISTRATION) {

    // Reads the registration type from the fragment arguments; fails loudly when it is missing.
    private val type: RegistrationType by ReadOnlyProperty<Fragment, RegistrationType> { thisRef, _ ->
        try {
            arguments?.get(REGISTRATION_TYPE_EXTRA) as RegistrationType
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$REGISTRATION_TYPE_EXTRA'", e)
        }
    }
    /**
     * The view model is created lazily on first access, which also reads type then, so arguments
     * must already be attached.
     */
    private val viewModel: RegistrationFormViewModel by viewModel { parametersOf(type) }

    @Composable
    override fun SetContent() {
        val state = viewModel.viewState.value
        val keyboardController = LocalSoftwareKeyboardController.current

        RegistrationFormScreen(
            type = type,
            state = state,
            effectFlow = viewModel.effect,
            onEffect = ::onNavigationEvent,
            onEventSent = { viewModel.setEvent(it) },
            keyboardController
        )
    }

    /**
     * Navigate is the only handled effect; it passes this screen, built from the same type, as the
     * origin, while any other effect throws.
     */
    private fun onNavigationEvent(effect: RegistrationFormContract.Effect) {
        when (effect) {
            is RegistrationFormContract.Effect.Navigate -> navigate(this, effect.screen, Screen.RegistrationForm(type))
            else -> throw IllegalStateException("Unprocessed side effect: $effect")
        }
    }

    companion object {

        private const val REGISTRATION_TYPE_EXTRA = "REGISTRATION_TYPE_EXTRA"

        /**
         * Stores the type under the key the type delegate reads.
         */
        fun createBundle(type: RegistrationType) = bundleOf(REGISTRATION_TYPE_EXTRA to type)

    }

}
