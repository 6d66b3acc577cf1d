/*
 * Hosts the app activity consent screen in Compose and shows a consent dialog when the screen asks
 * for one. The dialog's result comes back through a listener registered in onCreate and becomes a
 * FirebaseConsent event for the view model. One constant is used as both the dialog tag and the
 * listener's request key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.consents.appActivity

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.FirebaseConsentDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.setSimpleDialogFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val FIREBASE_CONSENT_DIALOG_REQUEST_CODE = "FIREBASE_CONSENT_DIALOG_REQUEST_CODE"

class AppActivityConsentFragment : BaseComposeFragment() {

    private val viewModel by viewModel<AppActivityConsentViewModel>()

    @Composable
    override fun SetContent() {
        AppActivityConsentScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onNavigation = {
                requireActivity().navigate(it)
            },
            showDialog = {
                showFirebaseConsentDialog()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering in onCreate puts the listener in place before any dialog result can arrive.
        setSimpleDialogFragmentResultListener(
            requestKey = FIREBASE_CONSENT_DIALOG_REQUEST_CODE
        ) { _, result: SimpleDialogFragment.Result ->
            if (result == SimpleDialogFragment.Result.POSITIVE_CLICKED) {
                viewModel.setEvent(AppActivityConsentContract.Event.FirebaseConsent(true))
            } else if (result == SimpleDialogFragment.Result.NEGATIVE_CLICKED) {
                viewModel.setEvent(AppActivityConsentContract.Event.FirebaseConsent(false))
            }
        }
    }

    private fun showFirebaseConsentDialog() {
        // launchWhenResumed waits until the fragment is resumed, so the dialog is not shown while
        // the fragment is stopped.
        lifecycleScope.launchWhenResumed {
            FirebaseConsentDialogBuilder().also {
                it.show(
                    fragmentManager = parentFragmentManager,
                    tag = FIREBASE_CONSENT_DIALOG_REQUEST_CODE
                )
            }
        }
    }
}
