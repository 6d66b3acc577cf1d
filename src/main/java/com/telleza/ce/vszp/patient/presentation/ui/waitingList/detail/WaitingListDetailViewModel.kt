/*
 * Presents one waiting-list entry. On creation it loads the detail for detailId and
 * selectedUserVszpId, and splits the result into two Compose states: one for detail content and
 * one for the timeline. The loading flag lives in the base screen state. handleEvents turns UI
 * events into reloads, a PDF download or one-shot effects. The PDF download does not touch the
 * screen state; its outcome is reported only through effects.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadWaitingListDetailUseCase
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.LoadWaitingListDetailUseCase
import com.telleza.ce.vszp.patient.presentation.model.toUiModel
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailContract.DetailContentState
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailContract.TimelineContentState
import kotlinx.coroutines.launch

class WaitingListDetailViewModel(
    private val detailId: String,
    private val selectedUserVszpId: Long,
    private val loadDetailUseCase: LoadWaitingListDetailUseCase,
    private val downloadPdfUseCase: DownloadWaitingListDetailUseCase,
    val constantProvider: ConstantProvider,
    val failureFormatter: FailureFormatter
) : BaseViewModel<Event, WaitingListDetailContract.State, Effect>() {

    override fun setInitialState(): WaitingListDetailContract.State = WaitingListDetailContract.State()

    /**
     * Holds EmptyContent until the first load finishes; screens read it through the read-only
     * detailContentState below, which returns this same object.
     */
    private val _detailContentState: MutableState<DetailContentState> by lazy {
        mutableStateOf<DetailContentState>(DetailContentState.EmptyContent)
    }
    val detailContentState: State<DetailContentState> by lazy {
        _detailContentState
    }

    private val _timelineContentState: MutableState<TimelineContentState> by lazy {
        mutableStateOf<TimelineContentState>(TimelineContentState.EmptyContent)
    }
    val timelineContentState: State<TimelineContentState> by lazy {
        _timelineContentState
    }

    init {
        // The first load passes false, so the loading flag is not raised; the content simply stays
        // EmptyContent until the response arrives.
        load(false)
    }

    override fun handleEvents(event: Event) {
        when (event) {
            // A user-requested reload passes true, so the loading flag is raised before fetching.
            Event.FullReload -> load(true)
            Event.OpenPdfClick -> downloadPdf()
            Event.RightsAndObligationsClick -> setEffect { Effect.RightsAndObligationsClick }
            Event.MoreIconClick -> setEffect { Effect.OpenPicker }
            is Event.MarkDownLinkClick -> {
                setEffect { Effect.HandleMarkDownLink(event.link) }
            }
            else -> Unit
        }
    }

    /**
     * Each call launches a new coroutine, and nothing cancels an earlier one. Both result branches
     * call copyState(false, null), so a flag raised at the start is always cleared once the
     * request returns.
     */
    private fun load(showLoading: Boolean = true) {
        if (showLoading) {
            setState { copyState(true, null) }
        }
        viewModelScope.launch {
            when (val response = loadDetailUseCase.execute(detailId, selectedUserVszpId)) {
                is Result.Success -> {
                    val detailData = response.value
                    setDetailContentState { DetailContentState.DataContent(detailData.toUiModel()) }
                    setTimelineContentState {
                        // A null history becomes an empty list, so the timeline shows DataContent
                        // with zero items rather than a failure.
                        val timelineModelList = detailData.history?.map { item -> item.toUiModel() }
                            ?: emptyList()
                        TimelineContentState.DataContent(timelineModelList)
                    }
                    setState { copyState(false, null) }
                }

                is Result.Failure -> {
                    // The same formatted text feeds both FailedContent states, so both panels show
                    // one message for one failure.
                    val errorText = failureFormatter.format(response)
                    setDetailContentState { DetailContentState.FailedContent(errorText) }
                    setTimelineContentState { TimelineContentState.FailedContent(errorText) }
                    setState { copyState(false, null) }
                }
            }
        }
    }

    /**
     * Each click starts an independent request, and no state is changed while it runs.
     */
    private fun downloadPdf() {
        viewModelScope.launch {
            when (val response = downloadPdfUseCase.execute(detailId, selectedUserVszpId)) {
                is Result.Success -> {
                    val file = response.value
                    setEffect {
                        // A successful call can still return no file. That case becomes PdfIsNull
                        // rather than a snackbar error. A present file is sent together with the
                        // provider's file authority.
                        if (file == null) {
                            Effect.PdfIsNull
                        } else {
                            Effect.Pdf(file, constantProvider.fileAuthority)
                        }
                    }
                }

                is Result.Failure -> setEffect {
                    val message = failureFormatter.format(response)
                    Effect.SnackbarError(message)
                }
            }
        }
    }

    /**
     * The reducer runs with the current value as its receiver, and its result replaces the stored
     * value. For example, a reducer that ignores the receiver and returns FailedContent overwrites
     * DataContent outright.
     */
    private fun setDetailContentState(reducer: DetailContentState.() -> DetailContentState) {
        _detailContentState.value = detailContentState.value.reducer()
    }

    private fun setTimelineContentState(reducer: TimelineContentState.() -> TimelineContentState) {
        _timelineContentState.value = timelineContentState.value.reducer()
    }
}
