/*
 * Supplies the settings screen with its item list and the app version. Construction starts two
 * coroutines. One rebuilds the list each time the account's child flag emits. The other loads the
 * version once and writes it into state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadAppVersionUseCase
import com.telleza.ce.vszp.patient.presentation.model.SettingsItemState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SettingsViewModel(
        private val accountRepository: AccountRepository,
        private val appVersionUseCase: LoadAppVersionUseCase
) : BaseViewModel<SettingsContract.Event, SettingsContract.State, SettingsContract.Effect>() {

    val settingsItems = mutableStateListOf<SettingsItemState>()

    init {
        viewModelScope.launch {
            // The list is rebuilt on every emission of the child flag, but the emitted value is
            // not used. Clearing first stops repeated emissions from duplicating items.
            accountRepository.isChildFlow().collectLatest {
                settingsItems.clear()
                settingsItems.addAll(SettingsItemState.settingsSection())
            }
        }

        viewModelScope.launch {
            val appVersion = appVersionUseCase.execute()
            setState { copy(appVersion = appVersion) }
        }
    }

    override fun setInitialState() = SettingsContract.State()

    override fun handleEvents(event: SettingsContract.Event) {}
}
