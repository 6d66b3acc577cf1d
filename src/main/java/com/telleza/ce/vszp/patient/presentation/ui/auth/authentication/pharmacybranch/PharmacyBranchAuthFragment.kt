/*
 * Hosts the pharmacy branch authentication screen by reading an auth type and an optional
 * registration type, login model and pharmacy model from the fragment arguments. It hands these to
 * a view model built by Koin and renders that view model's state with Compose. Navigate effects
 * from the screen become navigation that records a PharmacyBranchAuthentication screen carrying
 * the same auth and registration types. createBundle writes the arguments under the same keys the
 * delegates read.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.NewPharmacyLocalModel
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import kotlin.properties.ReadOnlyProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PharmacyBranchAuthFragment : BaseComposeFragment() {

    /**
     * Koin creates the view model lazily with these four values as parameters, so the argument
     * delegates are first read when the view model is first used.
     */
    private val viewModel: PharmacyBranchAuthViewModel by viewModel { parametersOf(authType, registrationType, loginModel, newPharmacyLocalModel) }
    private val authType: AuthType by argument(AUTH_TYPE_EXTRA)
    private val registrationType: RegistrationType? by argument(REGISTRATION_TYPE_EXTRA)
    private val loginModel: LoginModel? by argument(LOGIN_MODEL)
    private val newPharmacyLocalModel: NewPharmacyLocalModel? by argument(PHARMACY_MODEL)

    @Composable
    override fun SetContent() {
        // The current state value is read during composition, and navigation effects come back
        // through onNavigationEvent.
        PharmacyBranchAuthScreen(viewModel.viewState.value, viewModel.effect, ::onNavigationEvent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view model's time is set to 1 each time the screen returns
        // to the foreground.
        viewModel.time = 1L
    }

    private fun onNavigationEvent(effect: PharmacyBranchAuthContract.Effect) {
        // Effects other than Navigate are ignored here.
        if (effect is PharmacyBranchAuthContract.Effect.Navigate) {
            navigate(effect.screen, Screen.PharmacyBranchAuthentication(authType, registrationType))
        }
    }

    companion object {
        private const val AUTH_TYPE_EXTRA = "AUTH_TYPE_EXTRA"
        private const val REGISTRATION_TYPE_EXTRA = "REGISTRATION_TYPE_EXTRA"
        private const val LOGIN_MODEL = "LOGIN_MODEL"
        private const val PHARMACY_MODEL = "PHARMACY_MODEL"

        /**
         * Null optional values are stored as null and read back as null by the nullable delegates.
         */
        fun createBundle(
            authType: AuthType,
            registrationType: RegistrationType?,
            loginModel: LoginModel?,
            newPharmacyLocalModel: NewPharmacyLocalModel?
        ) = bundleOf(
            AUTH_TYPE_EXTRA to authType,
            REGISTRATION_TYPE_EXTRA to registrationType,
            LOGIN_MODEL to loginModel,
            PHARMACY_MODEL to newPharmacyLocalModel
        )
    }
}

// Reads a fragment argument; a missing value for a non-null type is reported with the fragment's tag.
private inline fun <reified T> Fragment.argument(argName: String) =
    ReadOnlyProperty<Fragment, T> { thisRef, _ ->
        try {
            // A missing key or missing arguments bundle gives null, which a nullable T returns as
            // it is.
            arguments?.get(argName) as T
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
