/*
 * Defines the screen state, the user events and the one-shot effects for a report form: events
 * such as SendReport come in, effects such as SendEmail, Navigate or AttachmentError go out, and
 * State keeps the loading flag, a message resource and at most one attachment.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.report

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

class ReportWrongDataContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val emailAttachment: AttachmentModel? = null
    ) : LoadingState<State> {
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            // Only the loading flag and message change here; the current attachment is kept, so a
            // loading update never clears it.
            return copy(isLoading = isLoading, messageRes = messageRes, emailAttachment = emailAttachment)
        }
    }
    sealed class Event : ViewEvent {
        data class AddAttachment(val result: AttachmentHelper.AttachmentResult) : Event()
        object RemoveAttachment : Event()
        data class SendReport(val nameAndAddress: String, val text: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Screen) : Effect()
        data class SendEmail(val nameAndAddress: String, val text: String) : Effect()
        /**
         * Typed to the Error case of AttachmentResult, so a successful result cannot be sent as an
         * error.
         */
        data class AttachmentError(val error: AttachmentHelper.AttachmentResult.Error) : Effect()
    }
}
