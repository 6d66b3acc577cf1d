/*
 * Declares the events a new-payer screen sends, the side effects it receives, and the state it
 * renders: events carry an enumerator choice, confirmed dates and attachment results, effects
 * carry navigation and errors, and State holds loading info, enumerators, selection and
 * attachment.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.newPayer

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.InsuranceRelationshipEnumeratorModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

class NewPayerContract {

    sealed class Event: ViewEvent {

        data class SelectEnumerator(val model: InsuranceRelationshipEnumeratorModel): Event()

        /**
         * dateToInMillis is nullable, so a confirmation can carry a start date with no end date.
         */
        data class Confirm(val dateFromInMillis: Long, val dateToInMillis: Long?): Event()

        data class AttachmentSelected(val result: AttachmentHelper.AttachmentResult): Event()

        object RemoveAttachment: Event()

        object Restart: Event()
    }

    sealed class Effect : ViewSideEffect {

        data class Navigate(val screen: Phase2Screen): Effect()

        data class Error(val message: String): Effect()

        data class AttachmentError(val error: AttachmentHelper.AttachmentResult.Error): Effect()
    }

    /**
     * Every field has a default, so State() is not loading and has no message, list, selection or
     * attachment.
     */
    data class State (
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val enumeratorModelList: List<InsuranceRelationshipEnumeratorModel>? = null,
        val selectedEnumerator: InsuranceRelationshipEnumeratorModel? = null,
        val attachment: AttachmentModel? = null
    ): LoadingState<State> {

        /**
         * Lets generic loading code change only isLoading and messageRes, while copy keeps the
         * enumerators, selection and attachment.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            return copy(isLoading = isLoading, messageRes = messageRes)
        }
    }
}
