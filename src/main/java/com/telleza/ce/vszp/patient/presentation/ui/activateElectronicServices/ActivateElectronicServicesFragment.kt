/*
 * Hosts the Compose screen in a fragment. It reads VerifyAccountOwnerState from the fragment
 * arguments and hands it, with the view lifecycle owner, to a Koin-built view model. SetContent
 * renders the view model's current state, forwards UI events to setEvent and performs navigation,
 * giving this screen, rebuilt with the same account state, alongside the target.
 */
package com.telleza.ce.vszp.patient.presentation.ui.activateElectronicServices

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.VerifyAccountOwnerState
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import kotlin.properties.ReadOnlyProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ActivateElectronicServicesFragment : BaseComposeFragment() {

    // Reads the required argument from the fragment's bundle, failing with a descriptive error when it is absent
    private val verifyAccountOwnerState: VerifyAccountOwnerState by ReadOnlyProperty<Fragment, VerifyAccountOwnerState> { thisRef, _ ->
        try {
            arguments?.get(VERIFY_ACCOUNT_OWNER_KEY) as VerifyAccountOwnerState
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$VERIFY_ACCOUNT_OWNER_KEY'", e)
        }
    }
    /**
     * Created lazily on first access, and it needs viewLifecycleOwner, so first use must come
     * while the fragment's view exists, as in SetContent.
     */
    private val viewModel: ActivateElectronicServicesViewModel by viewModel {
        parametersOf(viewLifecycleOwner, verifyAccountOwnerState)
    }

    companion object {
        /**
         * The stored string differs from the constant's name, and createBundle and the argument
         * reader above both depend on this one key.
         */
        private const val VERIFY_ACCOUNT_OWNER_KEY = "SERVICE_MODEL_KEY"

        /**
         * Builds the arguments this fragment expects, so callers should create it with this bundle
         * rather than setting the key themselves.
         */
        fun createBundle(verifyAccountOwnerState: VerifyAccountOwnerState) = bundleOf(
            VERIFY_ACCOUNT_OWNER_KEY to verifyAccountOwnerState
        )
    }

    @Composable
    override fun SetContent() {
        ActivateElectronicServicesScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onEvent = viewModel::setEvent,
            onNavigation = { screen -> navigate(screen, Screen.ActivateElectronicServices(verifyAccountOwnerState)) }
        )
    }
}
