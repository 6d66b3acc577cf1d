/*
 * Drives the sport program main screen by choosing which screen type to show and by loading the
 * summary and RSS feed into the contract state. On creation it looks up registration and sets the
 * screen type to HEALTH_CONNECT or SPORT_PROGRAM_DETAIL. UI events then check health permissions,
 * which either switch to SUMMARY or raise the permission-screen flag. A permission result that
 * holds every required permission starts a health data sync and then shows SUMMARY. Screen type,
 * permission flag and permission state sit in Compose state objects that the UI reads, apart from
 * the contract state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.SportProgramMainContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.SportProgramMainContract.Event
import com.telleza.ce.vszp.patient.presentation.utils.delegate.ViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.utils.delegate.ViewModelDelegateImpl
import com.telleza.ce.vszp.patient.sportprogram.domain.GetRssFeedUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetSportProgramRegistrationDetailUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetSportProgramSummaryUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.HealthData
import com.telleza.ce.vszp.patient.sportprogram.domain.SynchronizeHealthDataUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.model.HealthDataPermissionState
import kotlinx.coroutines.launch

/**
 * healthData is public so the UI can reach it, and the same failureFormatter is handed to both the
 * base class and the delegate.
 */
class SportProgramMainViewModel(
    val healthData: HealthData,
    private val getSportProgramSummaryUseCase: GetSportProgramSummaryUseCase,
    private val getSportProgramRegistrationDetailUseCase: GetSportProgramRegistrationDetailUseCase,
    private val synchronizeHealthDataUseCase: SynchronizeHealthDataUseCase,
    private val getRssFeedUseCase: GetRssFeedUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, SportProgramMainContract.State, Effect>(failureFormatter), ViewModelDelegate by ViewModelDelegateImpl(
    failureFormatter = failureFormatter
) {
    /**
     * Null means no screen type is chosen yet; tryWithPermissionsCheck also sets it back to null
     * while a sync runs.
     */
    private val _sportProgramMainScreenType =
        mutableStateOf<SportProgramMainFragment.SportProgramMainScreenType?>(null)
    val sportProgramMainScreenType: State<SportProgramMainFragment.SportProgramMainScreenType?> = _sportProgramMainScreenType

    /**
     * Set to true only when checkPermissions finds a missing permission; nothing in this class
     * sets it back to false.
     */
    private val _showHealthConnectPermissionsScreen = mutableStateOf(false)
    val showHealthConnectPermissionsScreen: State<Boolean> = _showHealthConnectPermissionsScreen

    /**
     * A public var whose setter is private, holding a MutableState; it changes only when a
     * permission result lacks some required permission.
     */
    var permissionState = mutableStateOf<HealthDataPermissionState?>(null)
        private set
    /**
     * The launchers and the permission set are read once from healthData at construction;
     * permissions is the set that granted results are checked against.
     */
    val permissionsLauncher = healthData.requestPermissionsActivityContract()
    val permissions = healthData.permissions
    val huaweiIdAuthAPIManagerLauncher = healthData.requestHuaweiIdAuthAPIManagerActivityContract()

    /**
     * Runs the registration lookup at construction so a screen type can be chosen before any event
     * arrives; Event.CheckRegistration repeats the same lookup.
     */
    init {
        isUserRegistered()
    }

    override fun getErrorSideEffect(errorMessage: String): Effect = Effect.Error(
        ErrorHolder(errorMessage)
    )

    override fun setInitialState(): SportProgramMainContract.State = SportProgramMainContract.State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.SportProgramSummaryEvent.ManualSync -> syncDataAndReloadSummary(event)
            Event.SportProgramSummaryEvent.PullToRefresh -> refreshSummaryByPullToRefresh()
            Event.SportProgramSummaryEvent.RefreshSummary -> getSportProgramSummary()
            is Event.HealthConnectEvent.OnPermissionResult -> requestHealthConnectPermission(
                grantedPermissions = event.grantedPermissions
            )

            // Goes straight to HEALTH_CONNECT without a new registration lookup.
            Event.OnUserRegistered -> _sportProgramMainScreenType.value =
                SportProgramMainFragment.SportProgramMainScreenType.HEALTH_CONNECT

            Event.HealthConnectEvent.CheckAllPermissions -> checkPermissions()
            Event.CheckRegistration -> isUserRegistered()
            Event.HealthConnectEvent.CheckAvailability -> checkAvailability()
        }
    }

    /**
     * Every success sets firstRun to true and emits SyncSuccess. For example, ManualSync passes
     * false and false, so the summary reloads without a loading indicator and the RSS feed is left
     * as it is.
     */
    private fun getSportProgramSummary(showLoading: Boolean = true, reloadRssFeed: Boolean = true) {
        executeUseCase(
            useCase = getSportProgramSummaryUseCase::execute,
            showLoading = showLoading,
            onSuccess = {
                setState {
                    copy(
                        sportProgramSummaryModel = it,
                        firstRun = true
                    )
                }

                setEffect { Effect.SyncSuccess }

                if (reloadRssFeed) getRssFeed()
            }
        )
    }

    /**
     * The sync runs with the registration check on and without forcing today's data. The summary
     * reloads only after the sync succeeds, and a failure shows the error carried by the event
     * rather than the sync failure.
     */
    private fun syncDataAndReloadSummary(event: Event.SportProgramSummaryEvent.ManualSync) {
        executeUseCase(
            useCase = {
                synchronizeHealthDataUseCase.execute(
                    checkIfUserIsRegisteredToTheProgram = true,
                    forceSyncToday = false
                )
            },
            showLoading = false,
            onFailure = {
                setEffect { Effect.SnackbarError(event.error) }
            },
            onSuccess = {
                getSportProgramSummary(showLoading = false, reloadRssFeed = false)
            }
        )
    }

    /**
     * Uses its own isPullToRefreshLoading flag. Success replaces only the summary, so firstRun,
     * SyncSuccess and the RSS reload are all skipped.
     */
    private fun refreshSummaryByPullToRefresh() {
        executePullToRefreshUseCase(
            viewModelScope = viewModelScope,
            onLoadingChanged = { isRefreshing -> setState { copy(isPullToRefreshLoading = isRefreshing) } },
            useCase = { getSportProgramSummaryUseCase.execute() },
            onError = { error -> setEffect { Effect.SnackbarError(error) } },
            onSuccess = { summary -> setState { copy(sportProgramSummaryModel = summary) } },
        )
    }

    private fun isUserRegistered() {
        executeUseCase(
            useCase = { getSportProgramRegistrationDetailUseCase.execute() },
            onSuccess = {
                _sportProgramMainScreenType.value =
                    if (it.isRegistered) {
                        SportProgramMainFragment.SportProgramMainScreenType.HEALTH_CONNECT
                    } else {
                        SportProgramMainFragment.SportProgramMainScreenType.SPORT_PROGRAM_DETAIL
                    }
            }
        )
    }

    /**
     * All permissions lead to SUMMARY. Otherwise only the permission-screen flag is raised and the
     * screen type stays as it was.
     */
    private fun checkPermissions() {
        viewModelScope.launch {
            val permissionsResult = healthData.checkPermissionState()
            if (permissionsResult.hasAllPermissions) {
                _sportProgramMainScreenType.value = SportProgramMainFragment.SportProgramMainScreenType.SUMMARY
            } else {
                _showHealthConnectPermissionsScreen.value = true
            }
        }
    }

    private fun requestHealthConnectPermission(grantedPermissions: Set<String>) {
        viewModelScope.launch {
            tryWithPermissionsCheck(grantedPermissions = grantedPermissions)
        }
    }

    /**
     * The result of the availability check is not used here.
     */
    private fun checkAvailability() {
        viewModelScope.launch {
            healthData.checkAvailability()
        }
    }

    // With all permissions granted, syncs health data and then shows the summary; otherwise refreshes the permission state.
    private suspend fun tryWithPermissionsCheck(grantedPermissions: Set<String>) {
        // An empty granted set fails this check whenever permissions is non-empty; if permissions
        // were empty, any set would pass.
        if (grantedPermissions.containsAll(permissions)) {
            _sportProgramMainScreenType.value = null
            // Both the failure and the success path end on SUMMARY, so a failed sync does not keep
            // the user off the summary screen.
            executeUseCase(
                useCase = {
                    synchronizeHealthDataUseCase.execute(
                        checkIfUserIsRegisteredToTheProgram = true,
                        forceSyncToday = false
                    )
                },
                showLoading = false,
                onFailure = { _sportProgramMainScreenType.value = SportProgramMainFragment.SportProgramMainScreenType.SUMMARY },
                onSuccess = {
                    _sportProgramMainScreenType.value = SportProgramMainFragment.SportProgramMainScreenType.SUMMARY
                }
            )
        } else {
            // Reads the state again from healthData instead of deriving it from
            // grantedPermissions.
            permissionState.value = healthData.checkPermissionState()
        }
    }

    /**
     * Replaces only rssFeed in the state and is chained from getSportProgramSummary when
     * reloadRssFeed is true.
     */
    private fun getRssFeed() {
        executeUseCase(
            useCase = getRssFeedUseCase::execute,
            onSuccess = { rssItems ->
                setState { copy(rssFeed = rssItems) }
            }
        )
    }
}
