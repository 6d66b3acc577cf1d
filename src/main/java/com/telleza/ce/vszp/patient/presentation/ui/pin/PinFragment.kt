/*
 * Hosts the PIN Compose screen in a fragment and builds its PinViewModel through Koin with the
 * PinType read from the fragment's arguments. PinScreen receives the view model's state and effect
 * flow, and user events go back through setEvent. Success and navigation effects become fragment
 * navigation. LiveData observers are attached in onViewCreated and removed in onDestroyView, so
 * they follow the view lifecycle.
 */
package com.telleza.ce.vszp.patient.presentation.ui.pin

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.OnBackPressedInterface
import com.telleza.ce.vszp.patient.presentation.model.PinType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.extension.isFingerprintAvailable
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

class PinFragment : BaseComposeFragment(), OnBackPressedInterface {

    private val pinType: PinType by FragmentArgument(this, PIN_TYPE)

    /**
     * The view model is created lazily, so pinType is first read from the arguments when the view
     * model is first used; the bundle from createBundle must already be set.
     */
    private val viewModel: PinViewModel by koinViewModel {
        parametersOf(pinType)
    }

    @Composable
    override fun SetContent() {
        PinScreen(
            state = viewModel.viewState.value,
            flow = viewModel.effect,
            onEffect = this::onNavigationEvent,
            onEventSent = viewModel::setEvent
        )
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.observeLiveData(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.removeLiveDataObservers()
    }

    private fun onNavigationEvent(effect: PinContract.Effect) {
        when (effect) {
            is PinContract.Effect.Success -> {
                // A null context counts as no fingerprint, so success then goes to the tutorial
                // introduction.
                if (context?.isFingerprintAvailable() == true) {
                    navigate(Screen.Biometric, Screen.Pin())
                } else {
                    navigate(Screen.TutorialIntroduction, Screen.Pin())
                }
            }
            is PinContract.Effect.Navigation -> {
                navigate(effect.screen, Screen.Pin())
            }
            else -> {}
        }
    }

    companion object {
        private const val PIN_TYPE = "PIN_TYPE"

        /**
         * Uses the same PIN_TYPE key that the pinType delegate reads.
         */
        fun createBundle(pinType: PinType) = bundleOf(PIN_TYPE to pinType)
    }
}
