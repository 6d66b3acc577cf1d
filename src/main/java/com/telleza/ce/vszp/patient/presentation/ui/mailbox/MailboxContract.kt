/*
 * Defines the mailbox screen's contract: the events it sends, the one-off effects it receives, the
 * states it renders and the two mailbox types it switches between. The two top-level functions
 * turn a map of per-type LazyListState into a Parcelable list and back, so each tab's scroll
 * position can be saved and restored. Only the index and offset survive that round trip. State
 * subclasses hold data, error or placeholder content, and each overrides copyStateWithPullRefresh
 * so the loading flags can change without losing that content.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import kotlinx.parcelize.Parcelize

/**
 * Each map entry becomes one saveable item. For example, {AllMessages to a state at item 5, offset
 * 12} gives [(AllMessages, 5, 12)]. Entry order follows the map's iteration order.
 */
fun Map<MailboxContract.SelectedMailboxType, LazyListState>.toParcelable() =
    this.map {
        LazyListStateMapSaveable(it.key, it.value.firstVisibleItemIndex, it.value.firstVisibleItemScrollOffset)
    }

fun List<LazyListStateMapSaveable>.toDataMap(): MutableMap<MailboxContract.SelectedMailboxType, LazyListState> {
    // associate keeps the last item for a repeated type, so two AllMessages items yield one state.
    // Each rebuilt LazyListState starts at the saved index and offset.
    val map: Map<MailboxContract.SelectedMailboxType, LazyListState> =
        this.associate { parcelMap ->
            parcelMap.selectedState to LazyListState(
                parcelMap.listStateItemIndex,
                parcelMap.listStateScrollOffset
            )
        }
    return map.toMutableMap()
}

object MailboxContract {

    sealed class Event : ViewEvent {
        object LoadMessages : Event()
        data class Refresh(val isPullRefresh: Boolean) : Event()
        data class ChangeSelection(val selection: SelectedMailboxType) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class Success(val oneMessage: Boolean) : Effect()
        data class SnackbarError(val errorMessage: String) : Effect()
        data class UpdateUnreadMessageCount(val messageCount: Int) : Effect()
    }

    /**
     * Base state shown while loading. Both copy methods here build a plain State, so copyState
     * keeps only isLoading and pull-refresh goes back to false. messageRes is always null on every
     * State shown here.
     */
    open class State(
        override val isLoading: Boolean = true,
        open val isPullToRefreshLoading: Boolean = false
    ) : LoadingState<State> {

        override val messageRes: Int? = null

        override fun copyState(
            isLoading: Boolean,
            messageRes: Int?,
        ): State {
            return State(
                isLoading = isLoading
            )
        }

        open fun copyStateWithPullRefresh(
            isLoading: Boolean,
            isPullToRefreshLoading: Boolean,
        ): State {
            return State(
                isLoading = isLoading,
                isPullToRefreshLoading = isPullToRefreshLoading
            )
        }
    }

    /**
     * Overriding both flags means the subclass values win over the base constructor's. isLoading
     * defaults to false here, unlike the base's true.
     */
    data class DataState(
        val messages: List<MessageModel>,
        override val isPullToRefreshLoading: Boolean = false,
        override val isLoading: Boolean = false
    ) : State() {

        override fun copyStateWithPullRefresh(isLoading: Boolean, isPullToRefreshLoading: Boolean): State {
            // copy keeps messages and changes only the two flags. copyState is not overridden, so
            // calling it on this class returns a plain State without the messages.
            return copy(isLoading = isLoading, isPullToRefreshLoading = isPullToRefreshLoading)
        }
    }

    data class ErrorState(
        val errorMessage: String,
        override val isPullToRefreshLoading: Boolean = false,
        override val isLoading: Boolean = false
    ) : State() {

        override fun copyStateWithPullRefresh(isLoading: Boolean, isPullToRefreshLoading: Boolean): State {
            return copy(isLoading = isLoading, isPullToRefreshLoading = isPullToRefreshLoading)
        }
    }

    data class PlaceholderState(
        val placeholderMessageResId: Int,
        override val isPullToRefreshLoading: Boolean = false,
        override val isLoading: Boolean = false
    ) : State() {

        override fun copyStateWithPullRefresh(isLoading: Boolean, isPullToRefreshLoading: Boolean): State {
            return copy(isLoading = isLoading, isPullToRefreshLoading = isPullToRefreshLoading)
        }
    }

    /**
     * Counts shown in the two tab headers. getCount picks the one for a type. The when covers both
     * enum values without an else, so adding a type needs a branch here.
     */
    data class HeaderState(
        val allMessagesCount: Int = 0,
        val unreadMessagesCount: Int = 0
    ) {
        fun getCount(type: SelectedMailboxType) = when (type) {
            SelectedMailboxType.AllMessages -> allMessagesCount
            SelectedMailboxType.UnreadMessages -> unreadMessagesCount
        }
    }

    @Parcelize
    enum class SelectedMailboxType(
        val placeholderStringResId: Int
    ) : Parcelable {

        AllMessages(
            placeholderStringResId = R.string.mailbox_no_messages
        ) {
            // Appends the count to the localized label, so a count of 3 gives "<label> (3)". Being
            // @Composable, it can only be called during composition.
            @Composable
            override fun getHeader(count: Int): String =
                "${stringResource(id = R.string.mailbox_all_mail)} ($count)"

            override val multiselectModeTitleResId: Int
                get() = R.string.mailbox_type_all_messages_multiselect_title
        },
        UnreadMessages(
            placeholderStringResId = R.string.mailbox_no_unread_messages
        ) {
            @Composable
            override fun getHeader(count: Int): String =
                "${stringResource(id = R.string.mailbox_unread_mail)} ($count)"

            override val multiselectModeTitleResId: Int
                get() = R.string.mailbox_type_unread_messages_multiselect_title
        };

        @Composable
        abstract fun getHeader(count: Int): String

        abstract val multiselectModeTitleResId: Int
    }
}
