package com.telleza.ce.vszp.patient.presentation.ui.pin.unlock

import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.ActivityStateTracker
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.EntryActivity
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.utils.extension.isBiometricAllowed
import com.telleza.ce.vszp.patient.presentation.utils.helper.DeeplinkUrlObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The content of UnlockUserActivity: the PIN pad, and the fingerprint prompt when the user chose
 * fingerprint unlock during setup.
 */
class UnlockUserFragment : BaseComposeFragment() {

    private val viewModel: UnlockUserViewModel by viewModel()

    @Composable
    override fun SetContent() {
        UnlockUserScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onEffect = ::onEffect,
            onEventSent = viewModel::setEvent,
            pinCode = viewModel.pin,
        )
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isFingerPrintUnlockAllowed() && requireContext().isBiometricAllowed()) {
            showBiometricPrompt()
        }
    }

    private fun showBiometricPrompt() {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                viewModel.setEvent(UnlockUserContract.Event.UnlockApp)
            }
        }
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.unlock_pin_title))
            .setNegativeButtonText(getString(R.string.general_cancel))
            .build()
        BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), callback).authenticate(promptInfo)
    }

    private fun onEffect(effect: UnlockUserContract.Effect) {
        when (effect) {
            // The PIN is right: the lock is lifted and the token refreshed before the screen closes.
            UnlockUserContract.Effect.CorrectPin -> viewModel.setEvent(UnlockUserContract.Event.UnlockApp)
            UnlockUserContract.Effect.FinishPinScreen -> {
                // Locked at start the app has no main screen underneath yet; a link that came in
                // while locked waits for a main screen to open it (the entry screen under this one stays empty).
                if (ActivityStateTracker.getState(RedesignMainActivity::class.java) == null || DeeplinkUrlObject.deeplinkUrl != null) {
                    startActivity(RedesignMainActivity.createIntent(requireContext()))
                }
                requireActivity().finish()
            }
            is UnlockUserContract.Effect.NavigateToLogin ->
                startActivity(EntryActivity.createIntent(requireContext(), effect.errorCode))
            else -> Unit
        }
    }
}
