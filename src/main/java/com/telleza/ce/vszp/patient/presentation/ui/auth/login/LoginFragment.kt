/*
 * Shows the login screen as a Compose fragment. createBundle writes the user name into the
 * arguments, the userName delegate reads it back, and Koin passes it to LoginViewModel. SetContent
 * draws LoginScreen from the view model's current state, sends UI events to setEvent and hands
 * effects to onNavigationEvent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import kotlin.properties.ReadOnlyProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@SuppressWarnings("TooManyFunctions")
internal class LoginFragment : BaseComposeFragment() {

    companion object {
        private const val USER_NAME_EXTRA = "USER_NAME_EXTRA"

        /**
         * The key written here is the one the userName delegate reads, so a fragment created
         * without this bundle fails when userName is first read.
         */
        fun createBundle(userName: String) = bundleOf(
            USER_NAME_EXTRA to userName
        )
    }

    // Reads the user name from the fragment arguments and fails with a descriptive error when it is missing
    private val userName: String by ReadOnlyProperty<Fragment, String> { thisRef, _ ->
        try {
            arguments?.get(USER_NAME_EXTRA) as String
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$USER_NAME_EXTRA'", e)
        }
    }

    /**
     * Koin creates the view model lazily, so userName and its argument check run when SetContent
     * first reads viewModel; the name becomes the first constructor argument.
     */
    private val viewModel: LoginViewModel by viewModel() { parametersOf(userName) }

    @Composable
    override fun SetContent() {
        LoginScreen(
            state = viewModel.viewState.value,
            flow = viewModel.effect,
            onEffect = ::onNavigationEvent,
            onEventSent = { event -> viewModel.setEvent(event) },
            controller = LocalSoftwareKeyboardController.current
        )
    }

    /**
     * Only Navigate is acted on; LoginError and other effects return Unit here, and navigate also
     * gets Screen.Login built from the same name.
     */
    private fun onNavigationEvent(effect: LoginContract.Effect) = when (effect) {
        is LoginContract.Effect.Navigate -> navigate(effect.screen, Screen.Login(userName))
        else -> Unit
    }

}
