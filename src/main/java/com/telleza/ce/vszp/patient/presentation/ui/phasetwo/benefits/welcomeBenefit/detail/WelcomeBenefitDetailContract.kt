/*
 * Declares the events, side effects and state types for the welcome benefit detail screen. State
 * implements LoadingState, so its loading flag and message resource are replaced through
 * copyState. Each data subclass overrides copyState to keep its own fields while swapping those
 * two values. DataState covers a loaded bonus or the case of having no bonus, and FailedState
 * carries an error text.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class WelcomeBenefitDetailContract {

    sealed class Event : ViewEvent {
        object FullReload : Event()
        object BranchesButtonClicked : Event()
        data class OpenButtonClicked(val wasVopAgreed: Boolean, val year: Int) : Event()
        data class LinkClicked(val link: String) : Event()
        object FabButtonClicked : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
        /**
         * When no origin screen is given, navigation is recorded as coming from
         * Screen.MainActivity.
         */
        data class OldNavigate(val to: Screen, val from: Screen = Screen.MainActivity) : Effect()
        data class HandleLink(val link: String) : Effect()
        object HandleFabButtonClick : Effect()
    }

    open class State(
        override val isLoading: Boolean = true,
        override val messageRes: Int? = null,
    ) : LoadingState<State> {
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            // Returns the same instance when nothing changes, so callers that compare states by
            // identity see no change.
            return if (this.isLoading == isLoading && this.messageRes == messageRes) {
                this
            } else {
                State(isLoading, messageRes)
            }
        }

        /**
         * Loaded states default isLoading to false, while the base State defaults it to true.
         */
        sealed class DataState : State() {
            abstract val wasVopAgreed: Boolean

            data class WelcomeBonus(
                val year: Int,
                val availableSum: Amount,
                val userIds: List<Long>,
                override val wasVopAgreed: Boolean,
                override val isLoading: Boolean = false,
                override val messageRes: Int? = null,
            ) : DataState() {
                override fun copyState(isLoading: Boolean, messageRes: Int?): State {
                    // Only the two loading fields change; year, availableSum, userIds and
                    // wasVopAgreed are carried over.
                    return this.copy(isLoading = isLoading, messageRes = messageRes)
                }
            }

            data class NoBonusDataState(
                override val isLoading: Boolean = false,
                override val messageRes: Int? = null,
            ) : DataState() {
                /**
                 * With no bonus data there is no VOP agreement to report, so this starts as false
                 * and only this class can set it.
                 */
                override var wasVopAgreed = false
                    private set
                override fun copyState(isLoading: Boolean, messageRes: Int?): State {
                    // The positional arguments follow the constructor order, isLoading first and
                    // then messageRes.
                    return this.copy(isLoading, messageRes)
                }
            }
        }

        data class FailedState(val error: String, override val isLoading: Boolean = false) :
            State()
    }
}
