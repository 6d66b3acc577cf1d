/*
 * Drives the cards screen by loading insurance and Covid card data into one cached
 * LoadAllCardsUseCase.Output and showing the selected user's part of it through separate Compose
 * states. The init block follows the owner to decide whether the tooltip is shown. It also follows
 * the selected user: the first selection loads data in the way the remote Covid pass result
 * chooses, and later selections reuse the cache. handleEvents reloads single sections into that
 * cache, navigates, or refreshes everything using the last stored Covid pass result. The process
 * functions read only from loadAllCardsResult, so they show nothing new until a load has stored
 * it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.CardSectionModel
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.InsuranceCardTooltipVisitedUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadAllCardsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadCovidCardsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceCardsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowInsuranceCardTooltipUseCase
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.general.remoteconfig.model.CovidPassResult
import com.telleza.ce.vszp.patient.presentation.model.InsuranceCardItemState
import com.telleza.ce.vszp.patient.presentation.model.toDetailModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch

class CardsViewModel(
    appDispatchers: AppDispatchers,
    private val userRepository: UserRepository,
    private val remoteConfigManager: RemoteConfigManager,
    private val failureFormatter: FailureFormatter,
    private val loadAllCardsUseCase: LoadAllCardsUseCase,
    private val loadInsuranceCardsUseCase: LoadInsuranceCardsUseCase,
    private val loadCovidCardsUseCase: LoadCovidCardsUseCase,
    private val shouldShowInsuranceCardTooltipUseCase: ShouldShowInsuranceCardTooltipUseCase,
    private val insuranceCardTooltipVisitedUseCase: InsuranceCardTooltipVisitedUseCase
) : BaseViewModel<Event, ScreenState, Effect>() {

    /**
     * Shared cache for all load paths; null until the first load finishes. Each load stores a
     * whole new Output, and the process functions do nothing while it is null.
     */
    private var loadAllCardsResult: LoadAllCardsUseCase.Output? = null

    private val owner: Flow<UserModel> = userRepository.owner

    /**
     * Starts as a failed state with isLoading = true, so the insurance section shows loading
     * before any data arrives.
     */
    private val _insuranceCards = mutableStateOf<InsuranceCardState>(
        InsuranceCardState.InsuranceCardFailedState(isLoading = true)
    )

    private val _vaccinationCards = mutableStateOf(
        CovidCardState.VaccinationCovidCardState(emptyList())
    )

    private val _overcomeCards = mutableStateOf(
        CovidCardState.OvercomeCovidCardState(emptyList())
    )

    private val _testingCards = mutableStateOf(
        CovidCardState.TestingCovidCardState(emptyList())
    )

    /**
     * Combines two sources: wasNotShownBefore comes from the owner lookup or from dismissal, and
     * isButtonVisible from the latest insurance result. Each writer copies only its own field.
     */
    internal val _shouldShowNewInsuranceCardHint =
        mutableStateOf(InsuranceCardTooltipVisibilityModel())

    /**
     * Starts as Loading; it is set from the remote config flow in init, and RefreshAll branches on
     * its last value.
     */
    internal val _covidCardDisabledData: MutableState<CovidPassResult> =
        mutableStateOf(CovidPassResult.Loading)

    init {
        viewModelScope.launch {
            owner.collectLatest {
                // Only wasNotShownBefore is replaced, so isButtonVisible keeps its value.
                // collectLatest drops a pending lookup when the owner changes.
                _shouldShowNewInsuranceCardHint.value = _shouldShowNewInsuranceCardHint.value.copy(
                    wasNotShownBefore = shouldShowInsuranceCardTooltipUseCase.execute(it.vszpId)
                )
            }
        }
        viewModelScope.launch {
            // Because this is collectLatest, a new selected user cancels the previous iteration,
            // including its pause and the nested remote config collection below.
            userRepository.selectedUser.withIndex().collectLatest { (index, value) ->
                setState { copy(selectedUser = value) }
                // copyState(true, null) is the same call loadAllCards makes when it starts
                // loading, so the new user's insurance section is marked at once, before the
                // pause.
                _insuranceCards.value = _insuranceCards.value.copyState(true, null)
                // A selection replaced within 300 ms is cancelled here before any loading, so
                // quick switches load only the last user.
                delay(300)
                // a selected user triggers loading until data is cached; later switches reuse it
                if (loadAllCardsResult == null) {
                    // Each emitted Covid pass result picks a load. Available loads all sections.
                    // NotAvailable loads insurance only and shows the FAB. Loading loads
                    // everything but fills only the insurance section.
                    remoteConfigManager.covidPassResult.collectLatest { result ->
                        when (result) {
                            CovidPassResult.CovidPassAvailable -> loadAllCards()
                            is CovidPassResult.CovidPassNotAvailable -> loadInsuranceCardsSuspend(true)
                            CovidPassResult.Loading -> loadAllCardsNoCovid()
                        }
                        // Written after the chosen load has returned, so RefreshAll later repeats
                        // the same choice.
                        _covidCardDisabledData.value = result
                    }
                } else {
                    // Cached Output is only read here, with no use case call. The new user's
                    // slices are taken from the data already stored.
                    processCovidCardResult(value.vszpId)
                    processInsuranceCardResult(value.vszpId)
                }
            }
        }
    }

    val insuranceCards: State<InsuranceCardState>
        get() = _insuranceCards

    val vaccinationCards: State<CovidCardState.VaccinationCovidCardState>
        get() = _vaccinationCards

    val overcomeCards: State<CovidCardState.OvercomeCovidCardState>
        get() = _overcomeCards

    val testingCards: State<CovidCardState.TestingCovidCardState>
        get() = _testingCards

    val shouldShowNewInsuranceCardHint: State<InsuranceCardTooltipVisibilityModel>
        get() = _shouldShowNewInsuranceCardHint

    val covidCardDisabledData: State<CovidPassResult>
        get() = _covidCardDisabledData

    /**
     * ScreenState starts with its defaults, so selectedUser stays as the default until the
     * selected-user flow emits.
     */
    override fun setInitialState(): ScreenState {
        return ScreenState()
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.OnHintDismissed -> {
                // Hides the hint at once, then stores the visit in the background. The UI does not
                // wait for the use case.
                _shouldShowNewInsuranceCardHint.value =
                    _shouldShowNewInsuranceCardHint.value.copy(wasNotShownBefore = false)
                viewModelScope.launch {
                    insuranceCardTooltipVisitedUseCase.execute()
                }
            }
            is Event.OnInsuranceCardSectionReloadClicked -> loadInsuranceCards()
            is Event.OnNewInsuranceCardClicked -> setEffect {
                Effect.Navigate(Phase2Screen.CardsFormScreen)
            }
            is Event.OnCovidCardSectionReloadClicked -> loadCovidCards()
            is Event.OnInsuranceCardClicked -> setEffect {
                Effect.Navigate(
                    Phase2Screen.InsuranceCardDetailScreen(
                        item = InsuranceCardItemState(
                            detailData = event.model,
                            updateTime = event.dataState.insuranceLevelUpdatedTime,
                            headline = event.dataState.insuranceLevelString
                        )
                    )
                )
            }
            is Event.OnCovidCardClicked -> setEffect {
                Effect.Navigate(Phase2Screen.CovidPassDetailScreen(item = event.model.toDetailModel()))
            }
            is Event.RefreshAll -> {
                // With no selected user, the refresh is ignored and the pull-to-refresh flag is
                // never set.
                if (viewState.value.selectedUser != null) {
                    viewModelScope.launch {
                        setState { copy(isPullToRefreshLoading = true) }

                        // Uses the last stored remote config result instead of reading remote
                        // config again. The three cases map to the same loads as in init.
                        when (_covidCardDisabledData.value) {
                            CovidPassResult.CovidPassAvailable -> loadAllCards()
                            is CovidPassResult.CovidPassNotAvailable -> loadInsuranceCardsSuspend(true)
                            CovidPassResult.Loading -> loadAllCardsNoCovid()
                        }

                        // Cleared only after the suspend load returns, so the indicator covers the
                        // whole reload.
                        setState { copy(isPullToRefreshLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * Marks all sections as loading, fetches every card, stores the Output, then shows the
     * selected user's part. With no selected user, it still caches and still shows the FAB, but
     * leaves the sections in loading.
     */
    internal suspend fun loadAllCards() {
        _insuranceCards.value = _insuranceCards.value.copyState(true, null)
        // set Covid cards to a loading state
        handleCovidCardsState(isLoading = true)
        val output = loadAllCardsUseCase.execute()
        loadAllCardsResult = output
        // Read after the fetch, so a user chosen while the fetch ran is the one shown.
        val selectedUser = viewState.value.selectedUser
        if (selectedUser != null) {
            if (output.containsOfflineInfo(selectedUser.vszpId)) {
                setEffect { Effect.ShowOfflineAnnouncement }
            }
            processInsuranceCardResult(selectedUser.vszpId)
            processCovidCardResult(selectedUser.vszpId)
        }

        setState { copy(isFabVisible = true) }
    }

    /**
     * Same as loadAllCards except the Covid sections are neither marked loading nor filled; they
     * keep whatever state they already had.
     */
    internal suspend fun loadAllCardsNoCovid() {
        _insuranceCards.value = _insuranceCards.value.copyState(true, null)
        val output = loadAllCardsUseCase.execute()
        loadAllCardsResult = output
        val selectedUser = viewState.value.selectedUser
        if (selectedUser != null) {
            if (output.containsOfflineInfo(selectedUser.vszpId)) {
                setEffect { Effect.ShowOfflineAnnouncement }
            }
            processInsuranceCardResult(selectedUser.vszpId)
        }
        setState { copy(isFabVisible = true) }
    }

    private fun loadInsuranceCards() {
        viewModelScope.launch {
            loadInsuranceCardsSuspend(false)
        }
    }

    /**
     * Returns before touching any state when no user is selected. Otherwise it replaces the
     * insurance state outright with an empty loading state rather than copying the current one.
     */
    internal suspend fun loadInsuranceCardsSuspend(setIsFabVisible: Boolean) {
        val selectedUser = viewState.value.selectedUser ?: return
        _insuranceCards.value = InsuranceCardState.InsuranceCardFailedState(isLoading = true)

        val insuranceCards = loadInsuranceCardsUseCase.execute()
        // Merges the new insurance results into the cache and keeps the cached Covid results. With
        // no cache yet, it builds an Output whose Covid list is empty.
        val output = loadAllCardsResult?.copy(
            insuranceCardsResult = insuranceCards
        ) ?: LoadAllCardsUseCase.Output(
            insuranceCardsResult = insuranceCards,
            covidCardsResult = emptyList(),
        )
        loadAllCardsResult = output

        if (output.containsOfflineInfo(selectedUser.vszpId)) {
            setEffect { Effect.ShowOfflineAnnouncement }
        }

        processInsuranceCardResult(selectedUser.vszpId)
        // Only the init and refresh paths pass true; the reload button passes false, so the FAB is
        // left as it was.
        if (setIsFabVisible) {
            setState { copy(isFabVisible = true) }
        }
    }

    private fun loadCovidCards() {
        viewModelScope.launch {
            val selectedUser = viewState.value.selectedUser ?: return@launch
            handleCovidCardsState(true) // set Covid cards to a loading state

            // keep the stored insurance cards and replace only the Covid cards data
            val covidCards = loadCovidCardsUseCase.execute()
            // With no cache yet, the insurance list of the new Output is empty, mirroring the
            // merge in loadInsuranceCardsSuspend.
            loadAllCardsResult = loadAllCardsResult?.copy(
                covidCardsResult = covidCards
            ) ?: LoadAllCardsUseCase.Output(
                insuranceCardsResult = emptyList(),
                covidCardsResult = covidCards
            )

            processCovidCardResult(selectedUser.vszpId)
        }
    }

    /**
     * Shows the insurance slice for one user from the cache. If the cache is null, the lookup
     * returns null, or a Success holds a null value, nothing changes and the section keeps its
     * current state.
     */
    internal fun processInsuranceCardResult(userVszpId: Long) {
        loadAllCardsResult?.getInsuranceCardResult(userVszpId)?.let { result ->
            when (result) {
                is Result.Success -> {
                    // Insured sections also receive data.dataSource; not-insured sections are
                    // built from the model alone.
                    result.value?.let { data ->
                        when (val sectionModel = data.data) {
                            is CardSectionModel.InsuredSectionModel ->
                                _insuranceCards.value =
                                    sectionModel.toState(data.dataSource)
                            is CardSectionModel.NotInsuredSectionModel ->
                                _insuranceCards.value =
                                    sectionModel.toState()
                        }
                        // The new-card button follows the loaded section model, while
                        // wasNotShownBefore is kept.
                        _shouldShowNewInsuranceCardHint.value =
                            _shouldShowNewInsuranceCardHint.value.copy(
                                isButtonVisible = data.data.isRequireNewCardButtonVisible
                            )
                    }
                }

                is Result.Failure -> {
                    _insuranceCards.value = InsuranceCardState.InsuranceCardFailedState(
                        isLoading = false,
                        errorMessage = failureFormatter.format(result)
                    )
                    // On failure the new-card button is hidden, so the hint cannot show without a
                    // section behind it.
                    _shouldShowNewInsuranceCardHint.value =
                        _shouldShowNewInsuranceCardHint.value.copy(
                            isButtonVisible = false
                        )
                }
            }
        }
    }

    /**
     * Shows the Covid slice for one user. It takes no action when the cache or the lookup is null,
     * or when a Success holds a null value.
     */
    internal fun processCovidCardResult(userVszpId: Long) {
        loadAllCardsResult?.getCovidCardResult(userVszpId)?.let { result ->
            when (result) {
                is Result.Success -> {
                    result.value?.let { data ->
                        val vaccinationCards =
                            mutableListOf<CovidCardModel.VaccinationCovidCardModel>()
                        val overcomeCards = mutableListOf<CovidCardModel.OvercomeCovidCardModel>()
                        val testingCards = mutableListOf<CovidCardModel.TestingCovidCardModel>()

                        // Splits the mixed list by subtype, keeping the order of the input. For
                        // example, vaccination, test, vaccination gives two vaccination cards and
                        // one testing card.
                        data.data.forEach {
                            when (it) {
                                is CovidCardModel.VaccinationCovidCardModel -> vaccinationCards.add(it)
                                is CovidCardModel.OvercomeCovidCardModel -> overcomeCards.add(it)
                                is CovidCardModel.TestingCovidCardModel -> testingCards.add(it)
                            }
                        }

                        handleCovidCardsState(
                            isLoading = false,
                            vaccinationCards = vaccinationCards,
                            overcomeCards = overcomeCards,
                            testingCards = testingCards
                        )
                    }
                }

                is Result.Failure -> handleCovidCardsState(
                    isLoading = false,
                    errorMessage = failureFormatter.format(result)
                )
            }
        }
    }

    /**
     * Writes all three Covid states together so they always share one isLoading flag and one
     * error. Because of the default empty lists, a call with only isLoading also clears the shown
     * cards.
     */
    private fun handleCovidCardsState(
        isLoading: Boolean,
        errorMessage: String? = null,
        vaccinationCards: List<CovidCardModel.VaccinationCovidCardModel> = emptyList(),
        overcomeCards: List<CovidCardModel.OvercomeCovidCardModel> = emptyList(),
        testingCards: List<CovidCardModel.TestingCovidCardModel> = emptyList()
    ) {
        _vaccinationCards.value = CovidCardState.VaccinationCovidCardState(
            data = vaccinationCards,
            errorMessage = errorMessage,
            isLoading = isLoading
        )

        _overcomeCards.value = CovidCardState.OvercomeCovidCardState(
            data = overcomeCards,
            errorMessage = errorMessage,
            isLoading = isLoading
        )

        _testingCards.value = CovidCardState.TestingCovidCardState(
            data = testingCards,
            errorMessage = errorMessage,
            isLoading = isLoading
        )
    }
}
