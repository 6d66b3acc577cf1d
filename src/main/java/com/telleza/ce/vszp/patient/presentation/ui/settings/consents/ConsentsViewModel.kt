/*
 * Keeps the consent section rows in a Compose snapshot list and rebuilds it each time the account
 * repository's child flow emits. It reuses the settings contract and handles no events.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.consents

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.presentation.model.ConsentsItemState
import com.telleza.ce.vszp.patient.presentation.ui.settings.SettingsContract
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ConsentsViewModel(
    private val accountRepository: AccountRepository,
) : BaseViewModel<SettingsContract.Event, SettingsContract.State, SettingsContract.Effect>() {

    /**
     * Compose reads this list directly, so the collector's changes reach the UI without passing
     * through the view state.
     */
    val consentsItems: SnapshotStateList<ConsentsItemState> = mutableStateListOf<ConsentsItemState>()

    init {
        viewModelScope.launch {
            accountRepository.isChildFlow().collectLatest {
                // Clearing first makes each emission replace the rows rather than append another
                // copy; the emitted value itself is not read.
                consentsItems.clear()
                consentsItems.addAll(ConsentsItemState.consentsSection())
            }
        }
    }

    override fun setInitialState(): SettingsContract.State {
        return SettingsContract.State()
    }

    override fun handleEvents(event: SettingsContract.Event) {
        // no events are handled here
    }
}
