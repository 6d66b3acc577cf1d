/*
 * Describes a screen as plain data: a State holding a list of users plus loading and message
 * fields, Events sent in from the view, and one-shot Effects sent back out for navigation, upload
 * results and opening an image source picker.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.userPhoto

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

class ChangeUserPhotoContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val users: List<UserState>
    ) : LoadingState<State> {
        /**
         * Meets LoadingState by changing only the two shared fields, so the users list is kept
         * through every loading toggle.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) = copy(isLoading = isLoading, messageRes = messageRes)
    }

    sealed class Event : ViewEvent {
        data class UserPicked(val user: UserState) : Event()

        data class UpdateProfilePhoto(val attachmentResult: AttachmentHelper.AttachmentResult) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()

        object PhotoUploadSuccess : Effect()
        data class Error(val error: String) : Effect()

        /**
         * Upload failures have a size case and a general case with no payload, while Error carries
         * its own text.
         */
        object FileUploadSizeError : Effect()
        object FileUploadGeneralError : Effect()

        data class OpenImageSourcePicker(val userState: UserState) : Effect()
    }
}
