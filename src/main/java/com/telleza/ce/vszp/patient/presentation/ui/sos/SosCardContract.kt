/*
 * Holds the state, events and side effects of the SOS card screen. A plain State instance stands
 * for loading, and its subclasses carry a loaded card, a user with no card, or an error. Shared
 * loading logic toggles the flag through copyState. Every override returns the same instance when
 * the flag does not change, and none of them keep the messageRes argument.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.annotation.StringRes
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.model.LocationState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class SosCardContract {
    open class State(
        override val isLoading: Boolean = true,
        override val messageRes: Int? = null,
    ) : LoadingState<State> {

        override fun copyState(isLoading: Boolean, @StringRes messageRes: Int?): State {
            // Builds a new base State only when the flag changes, and that new state has a null
            // messageRes. For example, State(true).copyState(false, 5) gives State(isLoading =
            // false, messageRes = null).
            return if (isLoading != this.isLoading) State(isLoading = isLoading) else this
        }

        /**
         * Holds the loaded card, with an optional GPS fix that defaults to null.
         */
        data class DataState(
            val model: SosCardModel,
            val gps: GpsLocation? = null,
            override val isLoading: Boolean = false,
        ) : State() {
            override fun copyState(isLoading: Boolean, @StringRes messageRes: Int?): State {
                return if (isLoading != this.isLoading) copy(isLoading = isLoading) else this
            }
        }

        data class EmptyDataState(
            val user: UserModel,
        ) : State(isLoading = false) {
            /**
             * Ignores every loading toggle, so this state always stays not loading.
             */
            override fun copyState(isLoading: Boolean, @StringRes messageRes: Int?): State = this
        }

        data class ErrorState(
            val error: String,
            override val isLoading: Boolean = false,
        ) : State() {
            override fun copyState(isLoading: Boolean, @StringRes messageRes: Int?): State {
                // Keeps the error text and changes only the loading flag.
                return if (isLoading != this.isLoading) copy(isLoading = isLoading) else this
            }
        }

        data class GpsLocation(
            val latitude: Double,
            val longitude: Double,
            val address: String,
        )
    }

    sealed class Event : ViewEvent {
        object Reload : Event()
        data class LocationStateChanged(val locationState: LocationState) : Event()
        object PlaceholderCardClicked : Event()
    }

    sealed class Effect : ViewSideEffect {
        object CallEmergency : Effect()
        data class Navigate(
            val screen: Phase2Screen,
        ) : Effect()

        data class CallNumber(val number: String) : Effect()
    }
}
