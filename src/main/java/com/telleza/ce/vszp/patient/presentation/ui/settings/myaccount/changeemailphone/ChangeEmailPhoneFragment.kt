/*
 * Hosts the compose screen for changing an account's email or phone, with the kind of change taken
 * from fragment arguments. The screen reads the view model's state and effects and sends user
 * events back through setEvent. It reports success by posting a fragment result on the activity's
 * fragment manager.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.ChangeEmailPhoneState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChangeEmailPhoneFragment : BaseComposeFragment() {
    private val changeType: ChangeEmailPhoneState by FragmentArgumentDelegate(this, CHANGE_TYPE)
    /**
     * Koin builds the view model with changeType as a parameter, so arguments from createBundle
     * must already be set when this is first read.
     */
    private val viewModel: ChangeEmailPhoneViewModel by viewModel { parametersOf(changeType) }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun SetContent() {
        ChangeEmailPhoneScreen(
            state = viewModel.viewState.value,
            flow = viewModel.effect,
            changeState = changeType,
            onBackPressed = {
                activity?.onBackPressed()
            },
            onSuccess = ::successMessage,
            onEventSent = { viewModel.setEvent(it) },
            controller = LocalSoftwareKeyboardController.current
        )
    }

    private fun successMessage(email: Boolean) {
        // Posted on the activity's manager under a fixed key, with IS_EMAIL telling the receiver
        // which field changed.
        activity?.supportFragmentManager?.setFragmentResult(
            "REFRESH_MY_ACCOUNT_SCREEN",
            bundleOf(IS_EMAIL to email)
        )
    }

    companion object {
        const val IS_EMAIL = "IS_EMAIL"

        private const val CHANGE_TYPE = "CHANGE_TYPE"
        fun createBundle(changeEmailPhoneType: ChangeEmailPhoneState): Bundle =
            bundleOf(CHANGE_TYPE to changeEmailPhoneType)
    }
}
