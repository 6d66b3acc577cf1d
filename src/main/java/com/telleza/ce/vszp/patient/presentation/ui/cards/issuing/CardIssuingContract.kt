/*
 * Defines the event, state and effect types passed between the card issuing screen and its view
 * model. The screen sends a single Send event carrying the new card model. State holds only a
 * loading flag and an optional message resource. Effects carry one-off results: a picked branch,
 * an error, a navigation target, or the selected user with the form models.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel
import com.telleza.ce.vszp.patient.domain.model.NewInsuranceCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class CardIssuingContract {

    sealed class Event : ViewEvent {
        data class Send(
            val newInsuranceCardModel: NewInsuranceCardModel
        ) : Event()
    }

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * Returns a copy with both values replaced, so code typed against LoadingState can update
         * this state without knowing its concrete type.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            copy(
                isLoading = isLoading,
                messageRes = messageRes
            )
    }

    sealed class Effect : ViewSideEffect {
        /**
         * The branch is nullable so a missing bundle value can still be carried through.
         */
        data class AddBranchItem(val branchItem: BranchPharmacyState?) : Effect()
        data class Error(val error: ErrorHolder) : Effect()
        data class Navigation(val screen: Phase2Screen) : Effect()
        data class UserData(
            val selectedUser: UserModel,
            val users: List<NewInsuranceCardFormModel>
        ) : Effect()
    }
}
