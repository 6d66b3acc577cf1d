/*
 * Defines the waiting list detail screen's contract: user actions arrive as Event objects, one-off
 * UI actions leave as Effect objects, and State carries the loading flag and an optional message
 * resource. The detail data and the timeline each have their own content state, so one can fail or
 * be empty while the other shows data.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.WaitingListDetailTimelineStateUiModel
import com.telleza.ce.vszp.patient.presentation.model.WaitingListDetailUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import java.io.File

class WaitingListDetailContract {
    sealed class Event : ViewEvent {
        object FullReload : Event()
        object MoreIconClick : Event()
        object OpenPdfClick : Event()
        data class MarkDownLinkClick(val link: String) : Event()
        object RightsAndObligationsClick : Event()
    }

    open class State(
        override val isLoading: Boolean = true,
        override val messageRes: Int? = null
    ) :
        LoadingState<State> {

        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            // Returns the same instance when both values are unchanged; otherwise it builds a new
            // base State, so a subclass instance comes back as a plain State.
            return if (isLoading == this.isLoading && messageRes == this.messageRes) this
            else State(isLoading, messageRes)
        }
    }

    sealed class Effect : ViewSideEffect {
        data class Pdf(val file: File, val fileAuthority: String) : Effect()
        object PdfIsNull : Effect()
        object OpenPicker : Effect()
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class SnackbarError(val error: String) : Effect()
        data class HandleMarkDownLink(val link: String) : Effect()
        object RightsAndObligationsClick : Effect()
    }

    /**
     * Each content state is exactly one of loaded data, a failure with its error text, or empty.
     */
    sealed class DetailContentState {
        data class DataContent(val data: WaitingListDetailUiModel) : DetailContentState()
        data class FailedContent(val error: String) : DetailContentState()
        object EmptyContent : DetailContentState()
    }

    sealed class TimelineContentState {
        data class DataContent(val data: List<WaitingListDetailTimelineStateUiModel>) : TimelineContentState()
        data class FailedContent(val error: String) : TimelineContentState()
        object EmptyContent : TimelineContentState()
    }
}
