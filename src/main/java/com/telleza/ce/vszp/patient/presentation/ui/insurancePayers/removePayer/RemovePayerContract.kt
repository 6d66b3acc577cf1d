/*
 * Groups the screen's state, the events the UI sends in, and the side effects sent back out. State
 * pairs the shared loading flag and message resource with the relationship being removed and an
 * optional attachment. Events cover picking or dropping an attachment and confirming with a payer
 * name and termination time in milliseconds; effects carry navigation, a typed attachment error or
 * a plain message error.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

class RemovePayerContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val insuranceRelationshipState: InsuranceRelationshipState,
        val attachment: AttachmentModel? = null
    ) : LoadingState<State> {
        /**
         * Replaces only the two loading fields, keeping the relationship and any attachment as
         * they were.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            copy(isLoading = isLoading, messageRes = messageRes)
    }

    sealed class Event : ViewEvent {
        data class AttachmentSelected(val result: AttachmentHelper.AttachmentResult) : Event()
        object RemoveAttachment : Event()
        data class Confirm(val payerName: String, val terminationDateInMillis: Long) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class AttachmentError(val error: AttachmentHelper.AttachmentResult.Error) : Effect()
        data class Error(val message: String) : Effect()
    }
}
