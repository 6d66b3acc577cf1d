/*
 * Hosts the Compose screen for editing or deleting a bank connection. It reads an
 * EditBankConnectionState from its arguments and passes it to a Koin-built view model. Screen
 * callbacks route navigation to the activity, events to the view model, delete requests to a
 * confirmation dialog, and success to a fragment result. The arguments must come from
 * createBundle, because the view model needs that state when it is first created.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.edit

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionEnum
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionState
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.DeleteBankConnectionDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.setSimpleDialogFragmentResultListener
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BankConnectionEditFragment : BaseComposeFragment() {

    // Reads the state from the fragment arguments; a missing argument is reported with the fragment's tag
    private val editBankConnectionState: EditBankConnectionState by ReadOnlyProperty { thisRef: Fragment, _: KProperty<*> ->
        try {
            // Kotlin throws NullPointerException when casting null to this non-null type, so
            // missing arguments or a missing key reach the catch. A value of another type throws
            // ClassCastException, which this code does not catch.
            arguments?.get(BANK_CONNECTION_ACTION_TYPE) as EditBankConnectionState
        } catch (e: NullPointerException) {
            throw RuntimeException(
                "${thisRef.TAG} does not supply argument named '$BANK_CONNECTION_ACTION_TYPE'",
                e
            )
        }
    }
    /**
     * The view model is built lazily on first access, which reads the arguments through the
     * delegate above.
     */
    private val viewModel: BankConnectionEditViewModel by viewModel {
        parametersOf(editBankConnectionState)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun SetContent() {
        val state = viewModel.viewState.value
        val event = viewModel.effect

        BankConnectionEditScreen(
            state = state,
            effectFlow = event,
            onNavigation = { route -> requireActivity().navigate(route) },
            onEventSent = viewModel::setEvent,
            editBankConnectionState = editBankConnectionState,
            onDialog = { showDialog() },
            onSuccess = ::successMessage,
            keyboardController = LocalSoftwareKeyboardController.current
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so it exists before the dialog returns a result.
        // Its key matches the tag used in showDialog.
        setSimpleDialogFragmentResultListener("INFO_DIALOG_REQUEST") { _, result ->
            if (result == SimpleDialogFragment.Result.POSITIVE_CLICKED) {
                // Only a positive click deletes the connection; any other result is ignored.
                viewModel.deleteBankConnection(editBankConnectionState)
            }
        }
    }

    private fun showDialog() {
        DeleteBankConnectionDialogBuilder()
            .show(parentFragmentManager, "INFO_DIALOG_REQUEST")
    }

    private fun successMessage(type: EditBankConnectionEnum) {
        // The result goes to the activity's fragment manager so a listener outside this fragment
        // can receive it. If the fragment is detached and activity is null, nothing is sent.
        activity?.supportFragmentManager?.setFragmentResult(
            EDIT_CONNECTION_RESULT,
            bundleOf(EDIT_CONNECTION_SUCCESS to type)
        )
    }

    companion object {
        private const val BANK_CONNECTION_ACTION_TYPE = "BANK_CONNECTION_ACTION_TYPE"
        const val EDIT_CONNECTION_SUCCESS = "EDIT_CONNECTION_SUCCESS"
        const val EDIT_CONNECTION_RESULT = "EDIT_CONNECTION_RESULT"

        /**
         * This uses the same key the argument delegate reads.
         */
        fun createBundle(editBankConnectionState: EditBankConnectionState): Bundle =
            bundleOf(BANK_CONNECTION_ACTION_TYPE to editBankConnectionState)
    }
}
