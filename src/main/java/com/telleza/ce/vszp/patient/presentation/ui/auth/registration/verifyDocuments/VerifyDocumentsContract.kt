/*
 * Describes the contract for a registration screen that collects an ID card and a court decision
 * attachment. The screen sends Event values in, State holds the loading flag, message and at most
 * one attachment per kind, and Effect values carry errors or navigation back out.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.verifyDocuments

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

class VerifyDocumentsContract {
    sealed class Event : ViewEvent {
        object Register : Event()
        data class AddAttachment(
            val result: AttachmentHelper.AttachmentResult,
            val attachmentType: VerifyDocumentsFragment.AttachmentType,
        ) : Event()

        /**
         * Names only the type, because State keeps a single attachment per type, so the type alone
         * identifies what to clear.
         */
        data class RemoveAttachment(
            val attachmentType: VerifyDocumentsFragment.AttachmentType,
        ) : Event()
    }

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val idCardAttachment: AttachmentModel? = null,
        val courtDecisionAttachment: AttachmentModel? = null,
    ) : LoadingState<State> {
        /**
         * Sets only the loading flag and message and carries both attachments over unchanged, so
         * loading and message updates keep any attachments already chosen.
         */
        override fun copyState(
            isLoading: Boolean,
            messageRes: Int?,
        ) = copy(
            isLoading = isLoading,
            messageRes = messageRes,
            idCardAttachment = idCardAttachment,
            courtDecisionAttachment = courtDecisionAttachment,
        )
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorHolder) : Effect()
        data class AttachmentError(
            val error: AttachmentHelper.AttachmentResult.Error,
        ) : Effect()

        data class Navigate(val screen: Screen) : Effect()
    }
}
