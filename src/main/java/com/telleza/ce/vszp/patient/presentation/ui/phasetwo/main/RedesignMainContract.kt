/*
 * Declares the redesigned main screen's state, one-off effects and incoming events. State holds
 * only a loading flag and an optional message resource. copyState lets shared loading code build a
 * new State through the data class copy. Effects report an expired session or loaded users. Events
 * ask for users, locking, mail counts and user selection.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.UserState

class RedesignMainContract {
    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            copy(isLoading = isLoading, messageRes = messageRes)
    }

    sealed class Effect : ViewSideEffect {
        object SessionExpired : Effect()
        data class UsersLoaded(val users: List<UserState>) : Effect()
    }

    sealed class Event : ViewEvent {
        /**
         * The id list defaults to null, so the event can be sent without naming any ids.
         */
        data class LoadUsers(val userVszpIds: List<Long>? = null) : Event()
        object LockApp : Event()
        object MailCount : Event()
        data class NewUserSelected(val user: UserState) : Event()

        data class UpdateUnreadMessageCount(val count: Int) : Event()

        /**
         * Sets selected user on the basis of vszpId.
         */
        data class SetSelectedUser(val vszpId: Long) : Event()

    }

}
