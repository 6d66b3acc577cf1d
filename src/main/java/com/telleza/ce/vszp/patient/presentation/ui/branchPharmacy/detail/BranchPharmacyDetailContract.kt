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
        private val isLoading: Boolean = false,
        private val messageRes: Int? = null
    ) : LoadingState<State> {

        override fun isLoading(): Boolean = isLoading
        override fun getMessageRes(): Int? = messageRes

        /**
         * Always builds a plain State, so a DataState or ErrorState passed through here would lose
         * its fields; the subclasses override this.
         */
        override fun copyState(isLoading: Boolean, @StringRes messageRes: Int?): State {
            return State(
                isLoading = isLoading,
                messageRes = messageRes
            )
        }

        data class DataState(
            val branchPharmacyModel : BranchPharmacyUiDetailModel,
            private val isLoading: Boolean = false
        ) : State() {
            /**
             * The subclass keeps its own isLoading, and the base constructor always gets false, so
             * this override is required.
             */
            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun copyState(isLoading: Boolean, @StringRes messageRes: Int?): State {
                // Returns the same instance when the flag is unchanged; messageRes is ignored, so
                // a DataState never carries a message.
                return if (isLoading == isLoading()) this else copy(isLoading = isLoading)
            }
        }

        data class ErrorState(
            val error: String,
            private val isLoading: Boolean = false
        ) : State() {
            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun copyState(isLoading: Boolean, @StringRes messageRes: Int?): State {
                // Same rule as DataState: an unchanged flag returns this, and messageRes is
                // dropped.
                return if (isLoading == isLoading()) this else copy(isLoading = isLoading)
            }
        }
    }
}
