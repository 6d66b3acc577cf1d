/*
 * Holds the events, one-shot effects and states for a screen that lists reasons to contact a call
 * center. Events carry an item code or ask for a full reload. Effects carry a phone number, a
 * target Phase2Screen, or an error with a code. State is loading by default, and its subtypes hold
 * either the loaded items or an error string.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus.reason

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.CallCenterReasonsToContactModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class ContactUsReasonContract {
    sealed class Event: ViewEvent {
        data class ItemClicked(val code: String): Event()
        object FullReload: Event()
        data class RequestCallAgain(val code: String): Event()
    }

    sealed class Effect: ViewSideEffect {
        data class MakeCall(val phoneNumber: String): Effect()
        data class ShowDialog(val phoneNumber: String): Effect()
        data class Navigate(val screen: Phase2Screen): Effect()
        data class TokenError(val error: String, val code: String): Effect()
    }

    /**
     * The base state means loading with no message; both subtypes inherit isLoading and messageRes
     * through LoadingState.
     */
    open class State(
        override val isLoading: Boolean = true,
        override val messageRes: Int? = null
    ): LoadingState<State> {
        // Returns the same instance when nothing changes
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            // When neither flag nor message changes, the existing instance is returned instead of
            // a new equal one; for example, the default State given copyState(true, null) returns
            // itself.
            if (isLoading == this.isLoading && this.messageRes == messageRes) {
                return this
            }
            return State(isLoading, messageRes)
        }

        data class DataState(
            val items: List<CallCenterReasonsToContactModel>,
            override val isLoading: Boolean = false,
            override val messageRes: Int? = null
        ): State() {
            /**
             * Using the data class copy keeps the items list and changes only the flag and
             * message; the base version would return a plain State and lose the items.
             */
            override fun copyState(isLoading: Boolean, messageRes: Int?): State {
                return copy(isLoading = isLoading, messageRes = messageRes)
            }
        }

        /**
         * Only the error text is held here; loading defaults to off.
         */
        data class FailedState(val error: String, override val isLoading: Boolean = false): State()
    }
}
