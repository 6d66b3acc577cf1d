/*
 * Defines the sport challenges screen's contract: the events the UI sends, the states it renders
 * and a navigation effect. The bare State is the loading phase. DataState holds the loaded
 * challenges and FailedState holds an error string. Each subclass overrides both copyState
 * variants, so the loading, pull-refresh and message fields can change while the payload is kept.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.ChallengesUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesActiveFilter
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import com.google.errorprone.annotations.Immutable

class SportChallengesContract {

    /**
     * FullReload's flag tells a pull-to-refresh reload apart from a plain one, so both use a
     * single event type.
     */
    sealed class Event : ViewEvent {
        data class FullReload(val isPullRefreshLoading: Boolean) : Event()
        data class FilterChanged(val filter: SportChallengesActiveFilter) : Event()
        data class OnDetailClicked(
            val id: Long,
            val status: SportProgramChallengeStatus
        ) : Event()
    }

    /**
     * A base State has no payload. Its isLoading defaults to true, so a bare State() stands for
     * the initial loading screen, while both subclasses default isLoading to false.
     */
    open class State(
        override val isLoading: Boolean = true,
        open val isPullRefreshLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {

        /**
         * Returns this same instance when neither value changes, so observers comparing states see
         * nothing new. Otherwise it builds a new base State whose isPullRefreshLoading takes its
         * default of false.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            if (isLoading == this.isLoading && messageRes == this.messageRes) {
                return this
            }
            return State(isLoading = isLoading, messageRes = messageRes)
        }

        /**
         * Does the same short-circuit over all three fields. For example, calling it with (false,
         * false, null) on a State that already holds those values returns this.
         */
        open fun copyState(
            isLoading: Boolean,
            isPullRefreshLoading: Boolean,
            messageRes: Int?
        ): State {
            if (isLoading == this.isLoading
                && isPullRefreshLoading == this.isPullRefreshLoading
                && messageRes == this.messageRes
            ) {
                return this
            }
            return State(
                isLoading = isLoading,
                isPullRefreshLoading = isPullRefreshLoading,
                messageRes = messageRes
            )
        }

        /**
         * Both overrides use the data-class copy, so challenges survive flag changes. They always
         * return a new instance, which still equals the old one when all fields match.
         */
        @Immutable
        data class DataState(
            override val isLoading: Boolean = false,
            override val isPullRefreshLoading: Boolean = false,
            override val messageRes: Int? = null,
            val challenges: ChallengesUiModel
        ) : State() {

            override fun copyState(isLoading: Boolean, messageRes: Int?): State {
                return this.copy(
                    isLoading = isLoading,
                    messageRes = messageRes
                )
            }

            override fun copyState(
                isLoading: Boolean,
                isPullRefreshLoading: Boolean,
                messageRes: Int?
            ): State {
                return this.copy(
                    isLoading = isLoading,
                    isPullRefreshLoading = isPullRefreshLoading,
                    messageRes = messageRes
                )
            }
        }

        /**
         * Keeps the error string while its two overrides update only the flags, in the same way as
         * DataState.
         */
        data class FailedState(
            val error: String,
            override val isLoading: Boolean = false,
            override val isPullRefreshLoading: Boolean = false,
            override val messageRes: Int? = null
        ) : State() {
            override fun copyState(isLoading: Boolean, messageRes: Int?): State {
                return this.copy(
                    isLoading = isLoading,
                    messageRes = messageRes
                )
            }

            override fun copyState(
                isLoading: Boolean,
                isPullRefreshLoading: Boolean,
                messageRes: Int?
            ): State {
                return this.copy(
                    isLoading = isLoading,
                    isPullRefreshLoading = isPullRefreshLoading,
                    messageRes = messageRes
                )
            }
        }
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
    }
}
