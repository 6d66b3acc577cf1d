/*
 * Drives the welcome-benefit detail screen by following the repository's selected user and loading
 * that user's available welcome-bonus sum. Each user emitted is stored in Compose state, and a
 * load is started for it. The use-case result becomes a no-bonus, bonus or failed screen state. UI
 * events become one-off effects for links, the FAB and navigation. A single tracked job makes sure
 * only the most recent load can write its result to the state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusAvailableSumUseCase
import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.model.AmountStringFormat
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WelcomeBenefitDetailViewModel(
	userRepository: UserRepository,
	private val loadAvailableSumUseCase: LoadWelcomeBonusAvailableSumUseCase,
	private val failureFormatter: FailureFormatter,
) : BaseViewModel<WelcomeBenefitDetailContract.Event, WelcomeBenefitDetailContract.State, WelcomeBenefitDetailContract.Effect>() {

	/**
	 * Stays null until the first user is emitted, so a FullReload before then does nothing.
	 */
	private val _selectedUserState: MutableState<UserModel?> = mutableStateOf(null)
	val selectedUserState: State<UserModel?> = _selectedUserState

	private val selectedUserFlow: Flow<UserModel> = userRepository.selectedUser

	/**
	 * Holds the running load so the next call can cancel it. Without this, a slower response for
	 * an earlier user could overwrite the state for the current one.
	 */
	private var loadJob: Job? = null

	init {
		viewModelScope.launch {
			// collectLatest restarts this block for each emitted user. The load is launched in
			// its own coroutine, and starting a new load cancels one still running for an
			// earlier user.
			selectedUserFlow.collectLatest { user ->
				_selectedUserState.value = user
				loadAvailableSum(selectedUserVszpId = user.vszpId)
			}
		}
	}

	override fun setInitialState() = WelcomeBenefitDetailContract.State()

	override fun handleEvents(event: WelcomeBenefitDetailContract.Event) {
		when (event) {
			is WelcomeBenefitDetailContract.Event.LinkClicked -> {
				setEffect { WelcomeBenefitDetailContract.Effect.HandleLink(event.link) }
			}

			is WelcomeBenefitDetailContract.Event.FabButtonClicked -> {
				setEffect { WelcomeBenefitDetailContract.Effect.HandleFabButtonClick }
			}

			is WelcomeBenefitDetailContract.Event.FullReload -> {
				// Reloads for the user last stored by the collector, reusing the same
				// cancel-and-relaunch path.
				selectedUserState.value?.let { user ->
					loadAvailableSum(selectedUserVszpId = user.vszpId)
				}
			}

			is WelcomeBenefitDetailContract.Event.BranchesButtonClicked -> {
				setEffect {
					WelcomeBenefitDetailContract.Effect.OldNavigate(
						Screen.BranchList(HealthServiceProvidersFragment.BranchScreenType.WELCOME_BENEFIT, false),
						Screen.ContactUs,
					)
				}
			}

			is WelcomeBenefitDetailContract.Event.OpenButtonClicked -> {
				setEffect {
					WelcomeBenefitDetailContract.Effect.Navigate(
						if (event.wasVopAgreed) {
							Phase2Screen.Benefits.WelcomeBenefit.WelcomeBenefitMain
						} else {
							Phase2Screen.Benefits.WelcomeBenefit.WelcomeBenefitRegistration(event.year)
						},
					)
				}
			}
		}
	}

	/**
	 * Every call in this class uses the default showLoading, so the state is switched through
	 * copyState(true, null) before each request.
	 */
	private fun loadAvailableSum(showLoading: Boolean = true, selectedUserVszpId: Long) {
		if (showLoading) setState { copyState(true, null) }
		// Cancel comes before relaunch, so at most one load for this view model runs at a time.
		loadJob?.cancel()
		loadJob = viewModelScope.launch {
			loadAvailableSumUseCase.execute(selectedUserVszpId).run {
				when (this) {
					is Result.Success -> {
						value.let {
							when (it) {
								LoadWelcomeBonusAvailableSumUseCase.Output.NoWelcomeBonus -> {
									setState { WelcomeBenefitDetailContract.State.DataState.NoBonusDataState() }
								}

								is LoadWelcomeBonusAvailableSumUseCase.Output.WelcomeBonus -> {
									// Wraps the raw sum in an Amount with the TwoDecimalOmitZero
									// format for display.
									val availableSumAmount =
										Amount(it.availableSum, true, AmountStringFormat.TwoDecimalOmitZero)
									setState {
										WelcomeBenefitDetailContract.State.DataState.WelcomeBonus(
											year = it.year,
											availableSum = availableSumAmount,
											userIds = it.userIds,
											wasVopAgreed = it.wasVopAgreed
										)
									}
								}
							}
						}
					}

					is Result.Failure -> {
						// this@run is the failed Result itself, which failureFormatter turns into
						// the message held by the failed state.
						setState { WelcomeBenefitDetailContract.State.FailedState(failureFormatter.format(this@run)) }
					}
				}
			}
		}
	}
}
