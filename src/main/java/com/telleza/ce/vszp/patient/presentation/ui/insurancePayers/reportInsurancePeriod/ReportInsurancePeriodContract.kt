/*
 * Defines the events, one-shot effects and screen state for reporting an insurance period. Events
 * carry user input inward: confirmation text, a chosen relationship, and picking or removing an
 * attachment. Effects carry navigation and errors outward. State holds the relationship list, the
 * current selection and the attachment, plus the shared loading and message fields.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.reportInsurancePeriod

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

class ReportInsurancePeriodContract {

    sealed class Event : ViewEvent {
        data class Confirm(val text: String) : Event()
        data class SelectInsuranceRelationship(val relationship: InsuranceRelationshipState) : Event()
        data class AttachmentSelected(val result: AttachmentHelper.AttachmentResult) : Event()
        object RemoveAttachment : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class Error(val message: String) : Effect()
        /**
         * Carries the helper's own Error result instead of a plain message string.
         */
        data class AttachmentError(val error: AttachmentHelper.AttachmentResult.Error) : Effect()
    }

    /**
     * insuranceRelationships has no default, so every State must be built with a list.
     */
    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val insuranceRelationships: List<InsuranceRelationshipState>,
        val selectedRelationship: InsuranceRelationshipState? = null,
        val attachment: AttachmentModel? = null,
    ) : LoadingState<State> {
        /**
         * Replaces only the loading flag and message; the list, selection and attachment carry
         * over unchanged.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            return copy(isLoading = isLoading, messageRes = messageRes)
        }
    }
}
