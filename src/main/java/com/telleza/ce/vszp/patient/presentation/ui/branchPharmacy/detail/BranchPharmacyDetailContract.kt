/*
 * Defines the detail screen's effects, events and state hierarchy. The base State carries loading
 * and message fields. DataState holds the loaded model and ErrorState an error text, and each
 * overrides copyState so toggling loading keeps its own payload.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail

import androidx.annotation.StringRes
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyUiDetailModel
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class BranchPharmacyDetailContract {
    sealed class Effect : ViewSideEffect {
        data class Navigate(
            val screen: Screen
        ) : Effect()
        object DetailLoaded : Effect()
        data class ShowInfo(val message: String) : Effect()
    }

    sealed class Event : ViewEvent {
        object Refresh : Event()
        data class ShowInfo(val message: String) : Event()
    }

    open class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {

        /**
         * Builds a new base State from the given values; the subclasses override this to keep
         * their own fields.
         */
        override fun copyState(isLoading: Boolean, @StringRes messageRes: Int?): State {
            return State(
                isLoading = isLoading,
                messageRes = messageRes
            )
        }

        data class DataState(
            val branchPharmacyModel : BranchPharmacyUiDetailModel,
            override val isLoading: Boolean = false
        ) : State() {
            override fun copyState(isLoading: Boolean, @StringRes messageRes: Int?): State {
                // Returns the same instance when the loading flag is unchanged, so repeated calls
                // with equal input create no new object; messageRes is ignored here.
                return if (isLoading == this.isLoading) this else copy(isLoading = isLoading)
            }
        }

        data class ErrorState(
            val error: String,
            override val isLoading: Boolean = false
        ) : State() {
            override fun copyState(isLoading: Boolean, @StringRes messageRes: Int?): State {
                // Same rule as DataState: only isLoading can change, and messageRes is not stored.
                return if (isLoading == this.isLoading) this else copy(isLoading = isLoading)
            }
        }
    }
}
