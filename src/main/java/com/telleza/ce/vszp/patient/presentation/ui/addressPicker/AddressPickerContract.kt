/*
 * Defines the state, the events and the one-off effects of an address picker screen: State holds a
 * loading flag, an optional message resource and a nullable list of donor addresses, Refresh is
 * the only event, and effects carry errors, single address fields or completion signals.
 */
package com.telleza.ce.vszp.patient.presentation.ui.addressPicker

import androidx.annotation.StringRes
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.BloodDonorAddressModel

class AddressPickerContract {

    data class State(
        override val isLoading: Boolean = false,
        @StringRes override val messageRes: Int? = null,
        val addressList: List<BloodDonorAddressModel>? = null
    ) : LoadingState<State> {

        /**
         * Implements LoadingState by writing message into messageRes, while addressList keeps its
         * current value.
         */
        override fun copyState(isLoading: Boolean, message: Int?): State =
            copy(isLoading = isLoading, messageRes = message)
    }

    sealed class Event : ViewEvent {
        object Refresh : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorHolder) : Effect()
        data class SnackbarError(val error: ErrorHolder) : Effect()
        data class City(val city: String) : Effect()
        data class Street(val street: String) : Effect()
        data class Zip(val zip: String) : Effect()
        object SuggestionDismissed : Effect()
        object Success : Effect()
    }

}
