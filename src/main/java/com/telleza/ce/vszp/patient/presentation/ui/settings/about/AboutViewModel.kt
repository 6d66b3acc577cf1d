/*
 * Holds the About section items for AboutScreen and rebuilds them whenever the account's child
 * flag changes. The contract State and Event are not used: the initial state is default and events
 * are ignored.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.about

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.presentation.model.AboutItemState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AboutViewModel(
    private val accountRepository: AccountRepository
) : BaseViewModel<AboutContract.Event, AboutContract.State, AboutContract.Effect>() {
    /**
     * This list is a snapshot list outside the contract State, so Compose readers recompose
     * directly when it changes.
     */
    val aboutItems: SnapshotStateList<AboutItemState> = mutableStateListOf<AboutItemState>()

    init {
        viewModelScope.launch {
            // Each emission replaces the whole list. Clearing first stops items built for an
            // earlier isChild value from lingering. Collection lasts until viewModelScope is
            // cancelled.
            accountRepository.isChildFlow().collectLatest {
                aboutItems.clear()
                aboutItems.addAll(AboutItemState.aboutSection(isChild = it))
            }
        }
    }

    override fun setInitialState(): AboutContract.State {
        return AboutContract.State()
    }

    override fun handleEvents(event: AboutContract.Event) {
        //no op
    }
}
