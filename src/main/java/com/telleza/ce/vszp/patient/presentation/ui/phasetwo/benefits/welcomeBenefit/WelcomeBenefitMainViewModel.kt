/*
 * Drives the welcome-benefit main screen by turning the selected user into screen state. The flow
 * goes: selected user, then that user's welcome-bonus summary, then the bonus requests. The result
 * is published as a data state that splits the requests into open and final ones. Loading starts
 * in init and starts again whenever a non-null message is shown. A failure in either use case
 * becomes a failed state with formatted text. UI events become navigation effects, and the detail
 * screen first gets a bundle built by a use case.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestItemModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.CreateBundleRequestItemUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusRequestsUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusSummaryUseCase
import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.model.WelcomeBenefitMainModel
import com.telleza.ce.vszp.patient.presentation.model.toModel
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.WelcomeBenefitMainContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.WelcomeBenefitMainContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.WelcomeBenefitMainContract.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class WelcomeBenefitMainViewModel(
    private val loadWelcomeBonusSummaryUseCase: LoadWelcomeBonusSummaryUseCase,
    private val loadWelcomeBonusRequestsUseCase: LoadWelcomeBonusRequestsUseCase,
    private val createBundleRequestItemUseCase: CreateBundleRequestItemUseCase,
    userRepository: UserRepository,
    failureFormatter: FailureFormatter,
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    override fun setInitialState(): State {
        return State()
    }

    /**
     * NavigateToDetail builds a bundle asynchronously before navigating, while OnApplyBenefitClick
     * navigates at once with the user id carried by the event.
     */
    override fun handleEvents(event: Event) {
        when (event) {
            is Event.NavigateToDetail -> {
                createRequestDetailBundleAndNavigate(event.benefitRequestItemModel)
            }

            is Event.OnApplyBenefitClick -> setEffect {
                Effect.Navigate(
                    Phase2Screen.Benefits.WelcomeBenefit.ApplyWelcomeBenefit(
                        event.selectedUserVszpId,
                    )
                )
            }
        }
    }

    private fun loadData() {
        // Cancelling the previous collection keeps repeated calls from showMessage from leaving
        // two collectors that each load and set state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // A summary load starts once for each emitted user. With collectLatest, a new emission
            // cancels the collector block still running for the previous user.
            selectedUserFlow.collectLatest {
                benefitSummary(selectedUserVszpId = it.vszpId)
            }
        }
    }

    /**
     * Public stream for the UI, mapped to UserState. The private raw flow below feeds the loading
     * chain instead.
     */
    val selectedUser: Flow<UserState> = userRepository.selectedUser.map { userModel ->
        userModel.toState()
    }

    private val selectedUserFlow: Flow<UserModel> = userRepository.selectedUser

    /**
     * Holds the current collection; it stays null until init calls loadData.
     */
    private var loadJob: Job? = null

    // Runs after the flows above are initialized, since loadData collects selectedUserFlow.
    init {
        loadData()
    }

    private fun benefitSummary(
        selectedUserVszpId: Long,
    ) {
        // The summary is loaded first, and only its WelcomeBonus success path calls loadRequests.
        // So requests are never fetched without a summary for the user.
        executeUseCase(
            useCase = { loadWelcomeBonusSummaryUseCase.execute(selectedUserVszpId) },
            onFailure = {
                setState { State.FailedState(failureFormatter.format(it)) }
            },
            onSuccess = {
                when (it) {
                    is LoadWelcomeBonusSummaryUseCase.Output.NoWelcomeBonus -> Timber.e("WelcomeBenefitMainViewModel::benefitSummary invalid use case state.")
                    is LoadWelcomeBonusSummaryUseCase.Output.WelcomeBonus -> {
                        // When the summary has no entry for the selected user, this resets the
                        // state to the initial one and returns.
                        val userModel =
                            it.summaryModel.getBenefitMiniUserModelForUser(selectedUserVszpId)
                                ?: run {
                                    setState { setInitialState() }
                                    return@executeUseCase
                                }
                        // Ids of every user listed in the summary, not only the selected one, are
                        // passed through unchanged into the data state.
                        val userIds = it.summaryModel.list.map { it.userVszpId }
                        // A missing not-processed sum shows as zero; for example, a null
                        // notProcessedRequestsSum becomes Amount(0.0).
                        val benefitModel = WelcomeBenefitMainModel(
                            availableSum = Amount(userModel.availableSum),
                            notProcessedRequestsSum = Amount(userModel.notProcessedRequestsSum ?: 0.0),
                            iban = it.summaryModel.iban,
                            year = it.verifyModel.year
                        )
                        // The year from verifyModel, possibly null, is used both in the displayed
                        // model and as the filter for the requests load. Notifications are passed
                        // along so they are shown only after the data state exists.
                        loadRequests(
                            userIds = userIds,
                            benefitModel = benefitModel,
                            selectedUserVszpId = selectedUserVszpId,
                            year = it.verifyModel.year,
                            notificationsList = userModel.notifications ?: emptyList()
                        )
                    }
                }
            }
        )
    }

    private fun loadRequests(
        userIds: List<Long>,
        benefitModel: WelcomeBenefitMainModel,
        selectedUserVszpId: Long,
        year: Int?,
        notificationsList: List<String>
    ) {
        executeUseCase(
            useCase = {
                loadWelcomeBonusRequestsUseCase.execute(
                    selectedUserVszpId,
                    year,
                )
            },
            onFailure = {
                setState { State.FailedState(failureFormatter.format(it)) }
            },
            onSuccess = { benefitRequestList ->
                setState {
                    // Splits the requests by isFinal and keeps their order. For example, requests
                    // with isFinal false, true, false give two applied requests and one finished
                    // one, each converted with toModel.
                    State.DataState(
                        userIds = userIds,
                        benefitModel = benefitModel,
                        appliedRequests = benefitRequestList.filterNot { it.isFinal }
                            .map { it.toModel() },
                        finishedRequests = benefitRequestList.filter { it.isFinal }
                            .map { it.toModel() },
                    )
                }
                if (notificationsList.isNotEmpty()) {
                    // Sent after the data state is set. A missing notifications list was already
                    // turned into an empty one, so it shows nothing.
                    setEffect { Effect.ShowNotifications(notificationsList) }
                }
            }
        )
    }

    fun showMessage(message: String?) {
        // A null message does nothing. A non-null one shows the message and starts loadData again,
        // which replaces the current collection of the selected user.
        message?.let {
            setEffect { Effect.Message(ErrorHolder(message)) }
            loadData()
        }
    }

    private fun createRequestDetailBundleAndNavigate(
        benefitRequestItemModel: BenefitRequestItemModel,
    ) {
        // Runs in viewModelScope, and the navigate effect is sent only after the bundle use case
        // returns. If the scope is cancelled before that, no navigation happens.
        viewModelScope.launch {
            val requestDetailBundleModel = createBundleRequestItemUseCase.execute(
                data = benefitRequestItemModel,
            )

            setEffect {
                Effect.Navigate(Phase2Screen.ClaimsRequests.ClaimRequestDetailHomeScreen(requestDetailBundleModel))
            }
        }
    }

    /**
     * Error effects from the base class wrap the text in ErrorHolder, just as showMessage does for
     * Message effects.
     */
    override fun getErrorSideEffect(errorMessage: String): Effect = Effect.Error(ErrorHolder(errorMessage))
}
