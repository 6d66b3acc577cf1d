/*
 * Sets out the write-us screen's contract between UI and view model. State carries the loading
 * flag, an optional message resource and the email. Events go from UI to view model: submitting
 * the form or refreshing. Effects come back as errors, success, the loaded area list or a snackbar
 * text.
 */
package com.telleza.ce.vszp.patient.presentation.ui.writeus

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.AreasModel

public class WriteUsContract {
    public data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,

        val email: String = ""
    ) : LoadingState<WriteUsContract.State> {
        /**
         * Lets generic loading handling change only isLoading and messageRes, because copy leaves
         * email as it was.
         */
        public override fun copyState(isLoading: Boolean, messageRes: Int?): WriteUsContract.State {
            return this.copy(isLoading = isLoading, messageRes = messageRes)
        }
    }

    public sealed class Event : ViewEvent {
        /**
         * Carries all three form values together, so one event submits the whole form.
         */
        public data class SendForm public constructor (
            val email: String,
            val text: String,
            val areaCode: String
        ) : WriteUsContract.Event()

        public object Refresh : WriteUsContract.Event()

    }

    public sealed class Effect : ViewSideEffect {
        public data class Error public constructor (
            val error: ErrorHolder
        ) : WriteUsContract.Effect()

        public object Success : WriteUsContract.Effect()

        public data class Areas public constructor (
            val areas: List<AreasModel>
        ) : WriteUsContract.Effect()

        /**
         * Unlike Error, this carries plain text rather than an ErrorHolder.
         */
        public data class SnackbarError public constructor (
            val error: String
        ) : WriteUsContract.Effect()

    }
}
