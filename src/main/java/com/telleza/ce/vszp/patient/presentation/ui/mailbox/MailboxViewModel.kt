/*
 * Runs a mailbox screen: it loads messages for the current search text, caches the result and
 * turns it into one screen state (list, placeholder or error) plus a header with message counts.
 * Events from the base class lead either to a reload or to a change of the selected tab. A tab
 * change filters the cached result again without a new load. Deleting messages ends with a full
 * reload, so the list and the counts come from fresh data.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.domain.usecase.DeleteMessagesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadMessagesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadMessagesUseCase.Output
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.MailboxContract.DataState
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.MailboxContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.MailboxContract.ErrorState
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.MailboxContract.HeaderState
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.MailboxContract.PlaceholderState
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.MailboxContract.SelectedMailboxType.AllMessages
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.MailboxContract.SelectedMailboxType.UnreadMessages
import kotlinx.coroutines.launch

class MailboxViewModel(
    private val loadMessagesUseCase: LoadMessagesUseCase,
    private val deleteMessagesUseCase: DeleteMessagesUseCase,
    private val failureFormatter: FailureFormatter
) : BaseViewModel<MailboxContract.Event, MailboxContract.State, MailboxContract.Effect>() {

    /**
     * Backed by Compose state so the UI can observe the tab; it starts on all messages.
     */
    private val _selectedState: MutableState<MailboxContract.SelectedMailboxType> = mutableStateOf(MailboxContract.SelectedMailboxType.AllMessages)

    private val _headerState: MutableState<MailboxContract.HeaderState> by lazy { mutableStateOf(HeaderState()) }
    val headerState: State<MailboxContract.HeaderState> get() = _headerState

    /**
     * Last successful load result, empty until one succeeds; a failed load leaves it unchanged.
     */
    private var messagesOutput: LoadMessagesUseCase.Output = Output(listOf(), listOf())

    var selectedState: MailboxContract.SelectedMailboxType
        get() = this._selectedState.value
        set(value) {
            this._selectedState.value = value
        }

    val searchTextState: MutableState<String> = mutableStateOf("")
    var searchText: String
        get() = this.searchTextState.value
        set(value) {
            this.searchTextState.value = value
        }

    init {
        // The first load shows the loading indicator but not the pull-refresh one.
        loadMessages(true, false)
    }

    override fun setInitialState(): MailboxContract.State = MailboxContract.State()

    private fun setHeaderState(reducer: HeaderState.() -> HeaderState) {
        val newState = headerState.value.reducer()
        _headerState.value = newState
    }

    override fun handleEvents(event: MailboxContract.Event) {
        when (event) {
            is MailboxContract.Event.Refresh -> loadMessages(true, event.isPullRefresh)
            is MailboxContract.Event.LoadMessages -> loadMessages(false, false)
            is MailboxContract.Event.ChangeSelection -> {
                this.selectedState = event.selection
                val viewState = viewState.value
                // Views are rebuilt only when content is already shown; during loading or error
                // only the selection is stored, and the next successful load applies it.
                if (viewState is DataState || viewState is PlaceholderState) updateStates()
            }
        }
    }

    fun loadMessages(showLoading: Boolean, updatePullRefreshState: Boolean) {
        viewModelScope.launch {
            // Captures the text once so the query and the empty check below use the same value,
            // even if the user types while the load runs.
            val searchText = searchText
            setState {
                copyStateWithPullRefresh(showLoading, updatePullRefreshState)
            }

            when (val result = loadMessagesUseCase.execute(searchText)) {
                is Result.Success -> {
                    val output = result.value
                    // The unread badge is only updated by unfiltered loads, since a search would
                    // report only matching unseen messages.
                    if (searchText.isEmpty()) {
                        setEffect { Effect.UpdateUnreadMessageCount(output.unseenMessages.size) }
                    }
                    messagesOutput = output
                    updateStates()
                }
                is Result.Failure -> {
                    // The header falls back to its defaults on error, while messagesOutput keeps
                    // the previous result.
                    setState { ErrorState(failureFormatter.format(result)) }
                    setHeaderState {
                        HeaderState()
                    }
                }
            }
        }
    }

    private fun updateStates() {
        val messages = getMessagesBySelectedType(messagesOutput)
        // Reads the live searchText, not the text captured by the load.
        if (messages.isEmpty()) {
            setState {
                PlaceholderState(
                    if (searchText != "") R.string.mailbox_no_filter_messages
                    else selectedState.placeholderStringResId
                )
            }
        } else {
            setState { DataState(messages) }
        }
        // Counts always come from the whole result, whatever the tab: with 10 messages of which 3
        // are unseen, the header gets (10, 3) on both tabs.
        setHeaderState {
            HeaderState(
                messagesOutput.allMessages.size,
                messagesOutput.unseenMessages.size
            )
        }
    }

    private fun getMessagesBySelectedType(messages: Output): List<MessageModel> = when (selectedState) {
        AllMessages -> messages.allMessages
        UnreadMessages -> messages.unseenMessages
    }

    fun deleteMessages(messages: List<MessageModel>) {
        viewModelScope.launch {
            setState { copyStateWithPullRefresh(true, false) }
            when (val result = deleteMessagesUseCase.execute(messages)) {
                is Result.Success -> {
                    // The flag is true only when exactly one message was deleted.
                    setEffect { Effect.Success(messages.size == 1) }
                    // Reloads to refresh both the list and the unread count.
                    loadMessages(true, false)
                }
                is Result.Failure -> {
                    val errorMessage = failureFormatter.format(result)
                    setEffect { Effect.SnackbarError(errorMessage) }
                    // Clears the loading flags but keeps the current content, so the error appears
                    // only in the snackbar.
                    setState { copyStateWithPullRefresh(false, false) }
                }
            }
        }

    }
}
