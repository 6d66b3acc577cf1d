/*
 * Drives the home screen by turning repository flows and use case results into Compose state for
 * banners, wallet, benefits, the menu lists and a shared screen state, and by emitting one-off
 * effects for dialogs. On creation it starts collectors on the child-account flag, the owner and
 * the selected user. As those values change, the collectors load sections, the saldo and the
 * e-branch challenge, and rebuild the menu lists. UI events restart single sections, rerun the
 * e-branch lookup, store a consent choice, or refresh everything through one combined use case
 * whose parts are then applied section by section. Section loading and error handling are
 * forwarded to a delegate built from the failure formatter.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.model.SaldoModel
import com.telleza.ce.vszp.patient.domain.model.SecurityChallengeModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.BannersUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadSecurityChallengeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.MarketingUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RefreshHomeScreenUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaldoUseCase
import com.telleza.ce.vszp.patient.domain.usecase.WalletUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadBenefitsUseCase
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.general.remoteconfig.model.HomeNotificationResult
import com.telleza.ce.vszp.patient.presentation.model.EBranchState
import com.telleza.ce.vszp.patient.presentation.model.MenuSubItemState
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.SectionState
import com.telleza.ce.vszp.patient.presentation.utils.delegate.ViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.utils.delegate.ViewModelDelegateImpl
import com.telleza.ce.vszp.patient.presentation.utils.extension.getSelectedLanguage
import com.telleza.ce.vszp.patient.presentation.utils.helper.NotificationBadgeHelper
import com.telleza.ce.vszp.patient.presentation.utils.helper.createDateFromMillis
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The constructor is internal, so instances can only be created inside this module.
 * notificationRepository is exposed as a public property, while remoteConfigManager and
 * failureFormatter are used only during construction.
 */
class HomeViewModel internal constructor(private val accountRepository: AccountRepository,
                            private val bannersUseCase: BannersUseCase,
                            private val walletUseCase: WalletUseCase,
                            private val marketingUseCase: MarketingUseCase,
                            private val saldoUseCase: SaldoUseCase,
                            val notificationRepository: NotificationRepository,
                            private val refreshHomeScreenUseCase: RefreshHomeScreenUseCase,
                            private val loadSecurityChallengeUseCase: LoadSecurityChallengeUseCase,
                          private val loadBenefitsUseCase: LoadBenefitsUseCase,
                            private val integrationRepository: IntegrationRepository,
                            remoteConfigManager: RemoteConfigManager,
                            private val userRepository: UserRepository,
                            failureFormatter: FailureFormatter
) :
    BaseViewModel<HomeContract.Event, HomeContract.State, HomeContract.Effect>(), ViewModelDelegate {

    /**
     * Holds the shared logic behind the four ViewModelDelegate overrides at the end of the class.
     */
    private val delegate = ViewModelDelegateImpl(failureFormatter)

    /**
     * The selectedUser mapping rewrites this list so that isUserSelected is true only for entries
     * whose vszpId matches the selected user.
     */
    val usersState: SnapshotStateList<UserState> = mutableStateListOf()
    /**
     * Replaced wholesale by populateMenuItems.
     */
    val myHealthItems: SnapshotStateList<MenuSubItemState> = mutableStateListOf()
    /**
     * Changed only through populatePaymentMenuItems, which keeps an existing non-empty list.
     */
    val insuranceItems: SnapshotStateList<MenuSubItemState> = mutableStateListOf()

    /**
     * The mapping runs only while something collects this flow, once per emission per collector.
     * Each non-null user rewrites usersState and selectedUserModel as side effects. A null user
     * passes through as null without touching the list.
     */
    val selectedUser = userRepository.selectedUser
        .map { user: UserModel? ->
            user?.let {
                // Works on a copy whose entries are replaced by index, then swaps the whole list
                // in with one clear and one addAll. Example: users with ids 1, 2 and 3 and
                // selected id 2 end with isUserSelected false, true, false.
                val currentUsers = usersState.toMutableList()
                currentUsers.forEachIndexed { idx, user ->
                    currentUsers[idx] = user.copy(isUserSelected = (user.vszpId == it.vszpId))
                }
                usersState.clear()
                usersState.addAll(currentUsers)
                // Kept so that RestartScreen can read the selected id outside any coroutine.
                selectedUserModel = user
                it.toState()
            }
        }

    private val owner = userRepository.owner

    /**
     * Set only by the selectedUser mapping, so it stays null until that flow has been collected
     * with a non-null user. While it is null, RestartScreen passes a null id.
     */
    internal var selectedUserModel: UserModel? = null
    /**
     * Same source as selectedUser but without its side effects; init collects it.
     */
    private val selectedUserFlow = userRepository.selectedUser

    /**
     * Each section keeps a private MutableState and exposes it as read-only State.
     */
    private val _bannersState = mutableStateOf(HomeContract.BannersState())
    val bannersState: State<HomeContract.BannersState> = _bannersState

    private val _walletState = mutableStateOf(HomeContract.WalletState())
    val walletState: State<HomeContract.WalletState> = _walletState

    private val _benefitsState = mutableStateOf(HomeContract.BenefitsState())
    val benefitsState: State<HomeContract.BenefitsState> = _benefitsState

    /**
     * Created on first access.
     */
    internal val notificationBadgeHelper by lazy {
        NotificationBadgeHelper<MenuSubItemState>()
    }

    /**
     * Evaluated once on first use, so wallet requests keep that year for the rest of the
     * ViewModel's life, even across New Year.
     */
    private val currentYear by lazy {
        Calendar.getInstance().get(Calendar.YEAR)
    }

    /**
     * Receives the e-branch state when the lookup was not started from a push notification; the
     * push path writes into the screen state instead.
     */
    val eBranchLoginFlow: MutableStateFlow<EBranchState?> = MutableStateFlow(null)

    /**
     * Shares the remote config flow and keeps the upstream active for 5 s after the last
     * subscriber leaves, so short gaps do not restart it. Collectors see Loading until a first
     * value arrives.
     */
    val homeNotificationResult: StateFlow<HomeNotificationResult> = remoteConfigManager.homeNotificationResult
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            initialValue = HomeNotificationResult.Loading
        )

    /**
     * All collectors run in viewModelScope. With collectLatest, a new value cancels the unfinished
     * handler for the previous value.
     */
    init {
        viewModelScope.launch {
            // The menu updater is given this ViewModel and runs for every child-flag value.
            accountRepository.isChildFlow().collectLatest(HealthAndInsuranceMenuUpdater(this@HomeViewModel))
        }

        // Runs once without the push flag, so a challenge found here goes to eBranchLoginFlow.
        getEBranch(false)

        // Each new child flag reloads benefits and banners for that audience.
        viewModelScope.launch {
            accountRepository.isChildFlow().collectLatest { isChild ->
                getBenefits(isChild)
                getBanners(isChild)
            }
        }

        viewModelScope.launch {
            // Pairs the child flag with the owner, so a change in either one reruns the block with
            // both latest values.
            accountRepository.isChildFlow().combine(owner) { isChild, owner ->
                isChild to owner
            }.collectLatest { (isChild, owner) ->
                when {
                    // A child account is never treated as a payer, so isPayer is forced to false.
                    isChild -> setState {
                        copy(owner = owner, isChild = true, isPayer = false)
                    }

                    else -> setState {
                        copy(owner = owner, isChild = false)
                    }
                }
                // The saldo and the health menu need an adult with a known owner; for a child the
                // health list is left as it was.
                if (!isChild && owner != null) {
                    getSaldoSum(owner.vszpId)
                    populateMenuItems(
                        myHealthItems,
                        MenuSubItemState.getMyHealthSection(isChild)
                    )
                }
                // Reads isPayer after the setState above. For a child it is always false here, so
                // the insurance section is offered. For an adult it is whatever value the state
                // currently holds. The list that getSaldoSum offers later is ignored if
                // insuranceItems is already filled.
                if (!viewState.value.isPayer) {
                    populatePaymentMenuItems(
                        MenuSubItemState.getInsuranceSection(
                            isChild,
                            viewState.value.isPayer
                        )
                    )
                }
            }
        }

        viewModelScope.launch {
            // Only non-null users reach the handler.
            selectedUserFlow.filterNotNull().collectLatest(SelectedUserHandler(this@HomeViewModel))
        }

        // The dialog is requested only until setFirebaseConsent marks it as shown.
        if (!userRepository.isFirebaseConsentDialogShown()) {
            setEffect {
                HomeContract.Effect.ShowFirebaseConsentDialog
            }
        }
    }

    override fun setInitialState(): HomeContract.State {
        return HomeContract.State()
    }

    override fun handleEvents(event: HomeContract.Event) {
        when (event) {
            // The restart events read the flag's current value instead of waiting for its next
            // emission.
            HomeContract.Event.RestartBenefit -> {
                getBenefits(accountRepository.isChildFlow().value)
            }

            HomeContract.Event.RestartBanners -> {
                getBanners(accountRepository.isChildFlow().value)
            }

            HomeContract.Event.RestartWallet -> {
                getWalletData()
            }

            HomeContract.Event.RestartScreen -> {
                // Passes a null id when no user has been selected yet.
                refreshScreen(accountRepository.isChildFlow().value, selectedUserModel?.vszpId)
            }

            is HomeContract.Event.EPobockaLogin -> getEBranch(event.fromPushNotification)

            is HomeContract.Event.FirebaseConsent -> setFirebaseConsent(event.consent)
        }
    }

    var notificationJob: Job? = null
    override fun onCleared() {
        super.onCleared()

        notificationJob?.cancel()
    }

    /**
     * Only Success results are acted on; any other result leaves both eBranchState and
     * eBranchLoginFlow unchanged. In either mode, a null challenge clears eBranchState.
     */
    private fun getEBranch(fromPushNotification: Boolean) {
        viewModelScope.launch {
            when (val result = loadSecurityChallengeUseCase.execute()) {
                is Result.Success -> {
                    val securityChallenge: SecurityChallengeModel? = result.value
                    securityChallenge?.let {
                        if (fromPushNotification) {
                            setState {
                                // Inside the copy lambda, the state's owner property shadows the
                                // class's owner flow, so the displayed name comes from the current
                                // screen state.
                                copy(eBranchState =
                                EBranchState(
                                    securityChallenge.id,
                                    securityChallenge.time.createDateFromMillis("d.M.yyyy HH:mm"),
                                    "${owner?.firstName} ${owner?.lastName}"
                                )
                                )
                            }
                        } else {
                            // Formats the same data through createEBranchState but emits it on
                            // eBranchLoginFlow for a collector to handle.
                            eBranchLoginFlow.value = createEBranchState(
                                securityChallenge.id,
                                securityChallenge.time,
                                viewState.value.owner
                            )
                        }
                    } ?: setState {
                        copy(eBranchState = null)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The language is read when this is called, not when the use case runs.
     */
    internal fun getBanners(isChild: Boolean) {
        val language = getSelectedLanguage()
        executeUseCase(
            viewModelScope,
            _bannersState
        ) { bannersUseCase.execute(isChild, language) }
    }

    /**
     * Always uses the cached currentYear.
     */
    internal fun getWalletData() {
        executeUseCase(
            viewModelScope,
            _walletState
        ) { walletUseCase.execute(currentYear) }
    }

    /**
     * Fills the benefits section from marketingUseCase; loyalty data comes from
     * loadBenefitsUseCase in getLoyaltyProgram.
     */
    internal fun getBenefits(isChild: Boolean) {
        val language = getSelectedLanguage()
        executeUseCase(
            viewModelScope,
            _benefitsState
        ) { marketingUseCase.execute(isChild, language) }
    }

    /**
     * Non-Success results are ignored, so only a Success can lead to a dialog.
     */
    internal fun getLoyaltyProgram(selectedUserVszpId: Long) {
        viewModelScope.launch {
            when (val result =
                loadBenefitsUseCase.execute(selectedUserVszpId, getSelectedLanguage().code)) {
                is Result.Success -> {
                    onLoyaltyProgramSuccess(result.value, selectedUserVszpId)
                }

                else -> {}
            }
        }
    }

    private fun onLoyaltyProgramSuccess(benefitModel: BenefitModel, selectedUserVszpId: Long) {
        val loyalProgram = benefitModel.loyaltyProgram
        // Both flags must be true. For example, an enabled program with showDialog false produces
        // no effect.
        if (loyalProgram.isEnabled && loyalProgram.showDialog) {
            setEffect {
                HomeContract.Effect.ShowLoyaltyProgramDialog(loyalProgram, selectedUserVszpId)
            }
        }
    }

    /**
     * Non-Success results leave the state as it is, including isLoading.
     */
    internal fun getSaldoSum(insurerId: Long) {
        viewModelScope.launch {
            when (val result = saldoUseCase.execute(insurerId)) {
                is Result.Success -> {
                    val saldoSum: SaldoModel = result.value
                    setState {
                        // SaldoSumStateUpdate is applied to the current state first. Then isPayer
                        // (null read as false) and isLoading override whatever it produced.
                        SaldoSumStateUpdate(saldoSum)(this).copy(
                            isPayer = saldoSum.isPayer ?: false,
                            isLoading = false
                        )
                    }
                    // Reads the state just written, so the insurance section matches the new payer
                    // flag; a null isChild counts as an adult.
                    populatePaymentMenuItems(
                        MenuSubItemState.getInsuranceSection(
                            viewState.value.isChild ?: false,
                            viewState.value.isPayer
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Does nothing when the state has no owner. Otherwise it turns loading on for all sections,
     * runs one combined request, turns loading off, then applies each part in turn.
     */
    private fun refreshScreen(isChild: Boolean, selectedUserId: Long?) {
        val curLanguage = getSelectedLanguage()
        val selectedOwner = viewState.value.owner ?: return

        viewModelScope.launch {
            // The wallet's loading flag is not touched for child accounts.
            changeLoadingForAllStates(true, isChild)

            val result = refreshHomeScreenUseCase.execute(
                isChild,
                currentYear,
                selectedOwner.vszpId,
                selectedUserId,
                curLanguage
            )

            // Loading is cleared before any result is applied.
            changeLoadingForAllStates(false, isChild)

            // Apply banners result
            handleResult(_bannersState, result.bannersResult)

            // Apply benefits result
            handleResult(_benefitsState, result.benefitsResult)

            // Apply wallet result
            result.walletResult?.let { walletRes ->
                handleResult(_walletState, walletRes)
            }

            // Apply saldo/insurance result
            result.saldoResult?.let { saldoResult ->
                when (saldoResult) {
                    is Result.Success -> {
                        // Same state update and menu step as in getSaldoSum.
                        val saldoSum = saldoResult.value
                        setState {
                            SaldoSumStateUpdate(saldoSum)(this).copy(
                                isPayer = saldoSum.isPayer ?: false,
                                isLoading = false
                            )
                        }
                        populatePaymentMenuItems(
                            MenuSubItemState.getInsuranceSection(
                                viewState.value.isChild ?: false,
                                viewState.value.isPayer
                            )
                        )
                    }

                    else -> {}
                }
            }

            // Apply e-branch result
            when (val eBranchResult = result.eBranchResult) {
                is Result.Success -> {
                    // Same formatting as the push path of getEBranch, with the name taken from the
                    // state's owner.
                    val securityChallenge: SecurityChallengeModel? = eBranchResult.value
                    securityChallenge?.let {
                        setState {
                            copy(
                                eBranchState = EBranchState(
                                    securityChallenge.id,
                                    securityChallenge.time.createDateFromMillis("d.M.yyyy HH:mm"),
                                    "${owner?.firstName} ${owner?.lastName}"
                                )
                            )
                        }
                    } ?: setState {
                        copy(eBranchState = null)
                    }
                }

                else -> {}
            }

            // Apply loyalty program result
            result.loyaltyResult?.let { loyaltyResult ->
                when (loyaltyResult) {
                    is Result.Success -> {
                        // Applies the same dialog rule as getLoyaltyProgram.
                        onLoyaltyProgramSuccess(loyaltyResult.value, selectedUserId!!)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * isChild only decides whether the wallet section is included.
     */
    private fun changeLoadingForAllStates(loading: Boolean, isChild: Boolean) {
        setState {
            copy(
                isLoading = loading
            )

        }

        // The reducer returns the new value, which copyLoading builds from the current one.
        copyState(_benefitsState) {
            _benefitsState.value.copyLoading(loading)
        }

        copyState(_bannersState) {
            _bannersState.value.copyLoading(loading)
        }

        if (!isChild) {
            copyState(_walletState) {
                _walletState.value.copyLoading(loading)
            }
        }
    }

    /**
     * Replaces the list's whole content, so repeated calls never stack items.
     */
    internal fun populateMenuItems(
        state: SnapshotStateList<MenuSubItemState>,
        items: List<MenuSubItemState>
    ) {
        state.clear()
        state.addAll(items)
    }

    /**
     * Only two cases change the list: an empty list takes the items, and empty items clear it.
     * Example: with 3 entries present and 4 offered, nothing changes.
     */
    internal fun populatePaymentMenuItems(items: List<MenuSubItemState>) {
        when {
            insuranceItems.isEmpty() -> {
                insuranceItems.addAll(items)
            }

            items.isEmpty() -> {
                insuranceItems.clear()
            }
        }
    }

    /**
     * Formats the millisecond time with the pattern d.M.yyyy HH:mm and joins the owner's first and
     * last names with a space.
     */
    private fun createEBranchState(id: Long, time: Long, owner: UserModel?): EBranchState {
        return EBranchState(
            id,
            time.createDateFromMillis("d.M.yyyy HH:mm"),
            "${owner?.firstName} ${owner?.lastName}"
        )
    }

    /**
     * Writes the choice to both repositories and marks the dialog as shown, so init will not
     * request it again when the ViewModel is next created.
     */
    private fun setFirebaseConsent(firebaseConsent: Boolean) {
        integrationRepository.setFirebaseConsent(firebaseConsent)
        userRepository.setFirebaseConsent(firebaseConsent)
        userRepository.setFirebaseConsentDialogShown(true)
    }

    /**
     * The ViewModelDelegate members pass their arguments to the delegate unchanged.
     */
    override fun <T> executePullToRefreshUseCase(
        viewModelScope: CoroutineScope,
        onLoadingChanged: (Boolean) -> Unit,
        useCase: suspend () -> Result<T>?,
        onError: (String) -> Unit,
        onSuccess: (T) -> Unit
    ) = delegate.executePullToRefreshUseCase(viewModelScope, onLoadingChanged, useCase, onError, onSuccess)

    override fun <T> copyState(state: MutableState<T>, reducer: MutableState<T>.() -> T) =
        delegate.copyState(state, reducer)

    override fun <STATE : SectionState<T, STATE>, T> executeUseCase(
        viewModelScope: CoroutineScope,
        state: MutableState<STATE>,
        useCase: suspend () -> Result<T>
    ) = delegate.executeUseCase(viewModelScope, state, useCase)

    override fun <STATE : SectionState<T, STATE>, T> handleResult(
        state: MutableState<STATE>,
        result: Result<T>
    ) = delegate.handleResult(state, result)
}
