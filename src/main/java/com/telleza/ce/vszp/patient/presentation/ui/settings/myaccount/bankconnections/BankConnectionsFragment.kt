/*
 * Hosts the bank connections screen in Compose and wires it to a Koin-provided view model and to
 * the parent activity's menu. Results posted under "EDIT_CONNECTION_RESULT" on the activity's
 * fragment manager are turned into create, edit or delete success messages, which are shown
 * through the view model.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionEnum
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ⬜ Bank connections
 */
class BankConnectionsFragment : BaseComposeFragment() {

    /**
     * Obtained through the parent activity delegate, so the user button acts on the menu owned by
     * the host activity.
     */
    private val menuView: MenuView by ParentActivityDelegate(this)

    private val viewModel by viewModel<BankConnectionsViewModel>()

    @Composable
    override fun SetContent() {
        // Reads the current state value when composing. Navigation goes through the host activity,
        // and screen events are forwarded straight to the view model.
        BankConnectionsScreen(
            viewModel.viewState.value,
            viewModel,
            viewModel.effect,
            onNavigation = { navigate(requireActivity(), it) },
            onEventSent = { viewModel.setEvent(it) },
            onUserFabClicked = { menuView.onShowUserSelectionClicked() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered on the activity's fragment manager and bound to the view
        // lifecycle, so it is removed when this view is destroyed. Any value under the success key
        // other than the three enum cases, including null, shows nothing.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "EDIT_CONNECTION_RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            when (bundle.getSerializable("EDIT_CONNECTION_SUCCESS")) {
                EditBankConnectionEnum.CREATE -> viewModel.showMessage(
                    resources.getString(
                        R.string.bank_connections_create_success
                    )
                )
                EditBankConnectionEnum.EDIT -> viewModel.showMessage(
                    resources.getString(
                        R.string.bank_connections_edit_success
                    )
                )
                EditBankConnectionEnum.DELETE -> viewModel.showMessage(
                    resources.getString(
                        R.string.bank_connections_delete_success
                    )
                )
            }
        }
    }
}
