/*
 * Hosts the Compose screen for deactivating or terminating the account, using the type passed in
 * through createBundle's arguments. That type goes to the view model as a Koin parameter and to
 * the screen. The screen's dialog callback shows a confirmation dialog under the same request key
 * that the listener registered in onCreate waits on. A positive click calls terminate or
 * deactivate according to the type's terminate flag. A later Success effect then leaves this
 * screen: termination goes to a success screen, and deactivation restarts EntryActivity.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.DeactivateTerminateType
import com.telleza.ce.vszp.patient.presentation.ui.EntryActivity
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.DeactivateTerminateDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.setSimpleDialogFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeactivateTerminateAccountFragment : BaseComposeFragment() {

    /**
     * The delegate reads the bundle again on each access. It throws if the fragment was created
     * without createBundle's arguments.
     */
    private val accountActionType by DeactivateTerminateAccountArgumentDelegate(
        ACCOUNT_ACTION_TYPE
    )

    /**
     * Creation is lazy, so the account type is read and passed to the view model's constructor on
     * first use of viewModel.
     */
    private val viewModel: DeactivateTerminateAccountViewModel by viewModel {
        parametersOf(
            accountActionType
        )
    }

    @SuppressLint("UnrememberedMutableState")
    @Composable
    override fun SetContent() {

        DeactivateTerminateAccountScreen(
            state = viewModel.viewState.value,
            deactivateTerminateType = accountActionType,
            effectFlow = viewModel.effect,
            onBackPressed = { activity?.onBackPressed() },
            onEffect = ::onNavigationEvent,
            onDialog = { showDialog(accountActionType) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered in onCreate so it is in place before the dialog returns its result.
        // Any result other than POSITIVE_CLICKED is ignored.
        setSimpleDialogFragmentResultListener("DEACTIVATE_TERMINATE_REQUEST") { _, result ->
            if (result == SimpleDialogFragment.Result.POSITIVE_CLICKED) {
                if (accountActionType.terminate) {
                    viewModel.terminate()
                } else viewModel.deactivate()
            }
        }
    }

    private fun onNavigationEvent(screen: DeactivateTerminateAccountContract.Effect) {
        // Only Success is acted on; every other effect falls through to the empty branch.
        when (screen) {
            is DeactivateTerminateAccountContract.Effect.Success -> {
                if (accountActionType.terminate) {
                    navigate(
                        Screen.SuccessfulAction(
                            SuccessfulActionFragment.Content(
                                titleRes = R.string.terminate_account_success_screen_title,
                                messageRes = R.string.terminate_account_success_screen_desc,
                                screen = Screen.EntryScreen,
                                buttonRes = R.string.terminate_account_success_screen_btn,
                                iconRes = R.drawable.ic_sad_80
                            )
                        ), Screen.ContactUs
                    )
                } else {
                    // For deactivation, EntryActivity starts with DEACTIVATION_SUCCESS, and this
                    // activity finishes so the back button cannot return to it.
                    val intent = EntryActivity.createIntent(
                        requireContext(),
                        NetworkErrorCode.DEACTIVATION_SUCCESS
                    )
                    activity?.startActivity(intent)
                    activity?.finish()
                }
            }

            else -> {}
        }
    }

    private fun showDialog(deactivateTerminateType: DeactivateTerminateType) {
        val title = deactivateTerminateType.dialogTitle
        val desc = deactivateTerminateType.dialogDesc
        val confirmButton = deactivateTerminateType.confirmButton
        val cancelButton = deactivateTerminateType.cancelButton
        // The builder takes cancel before confirm, which is a different order from the one in
        // which the values are read above.
        DeactivateTerminateDialogBuilder(title, desc, cancelButton, confirmButton)
            .show(parentFragmentManager, "DEACTIVATE_TERMINATE_REQUEST")
    }

    companion object {
        private const val ACCOUNT_ACTION_TYPE = "ACCOUNT_ACTION_TYPE"

        /**
         * bundleOf accepts only types a Bundle can hold, such as Parcelable or Serializable, and
         * throws for any other type.
         */
        fun createBundle(deactivateTerminateType: DeactivateTerminateType): Bundle {
            return bundleOf(ACCOUNT_ACTION_TYPE to deactivateTerminateType)
        }
    }
}
