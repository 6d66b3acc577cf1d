/*
 * Passes the dialog's shown event to a confirm use case for the selected user. It runs in
 * viewModelScope, so the work is cancelled when the view model is cleared.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.loyaltyProgram

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.ConfirmLoyaltyProgramDialogUseCase
import kotlinx.coroutines.launch

class LoyaltyProgramDialogViewModel(
    private val isShownUseCase: ConfirmLoyaltyProgramDialogUseCase
) :
    ViewModel() {

    fun notifyIsShown(selectedUserVszpId: Long) {
        // The launch returns nothing to the fragment, so results and failures are not reported
        // back.
        viewModelScope.launch {
            isShownUseCase.execute(selectedUserVszpId)
        }
    }
}
