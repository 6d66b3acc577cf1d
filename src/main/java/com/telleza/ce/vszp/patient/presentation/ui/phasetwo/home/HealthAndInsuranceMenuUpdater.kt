package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import androidx.lifecycle.viewModelScope
import com.telleza.ce.vszp.patient.presentation.model.MenuSubItemState
import kotlinx.coroutines.launch

/**
 * Refreshes the health and insurance menus for the current child status.
 *
 * This function:
 * 1. getWalletData() - refreshes wallet information for non-child users
 * 2. populateMenuItems for myHealthItems - updates health menu based on user type
 * 3. populatePaymentMenuItems - updates insurance menu based on user type and payer status
 * 4. Launches the notification badge job once, if it is not running yet
 *
 * @property viewModel The HomeViewModel containing the update logic
 */
internal class HealthAndInsuranceMenuUpdater(
    private val viewModel: HomeViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isChild: Boolean) {
        // Wallet data is fetched only for non-child profiles.
        if (!isChild) {
            viewModel.getWalletData()
        }
        viewModel.populateMenuItems(
            viewModel.myHealthItems,
            MenuSubItemState.getMyHealthSection(isChild)
        )
        // isPayer is read from the current state at call time, so the insurance section reflects
        // the last saldo update applied.
        viewModel.populatePaymentMenuItems(
            MenuSubItemState.getInsuranceSection(
                isChild,
                viewModel.viewState.value.isPayer
            )
        )

        // The null check keeps a single notification collector across repeated calls. This code
        // never resets the job, so later calls reuse the first one.
        if (viewModel.notificationJob == null) {
            viewModel.notificationJob = viewModel.viewModelScope.launch(
                block = NotificationJobBlock(viewModel),
            )
        }
    }
}
