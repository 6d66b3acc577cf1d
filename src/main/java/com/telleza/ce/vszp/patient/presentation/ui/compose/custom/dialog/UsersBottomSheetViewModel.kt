/*
 * Gives the users sheet the account repository's isChildFlow state. It asks the repository only on
 * first access and reuses that same flow after that.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.lifecycle.ViewModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import kotlinx.coroutines.flow.StateFlow

class UsersBottomSheetViewModel(
    private val accountRepository: AccountRepository
) : ViewModel() {

    val isChildFlow: StateFlow<Boolean> by lazy {
        accountRepository.isChildFlow()
    }

}
