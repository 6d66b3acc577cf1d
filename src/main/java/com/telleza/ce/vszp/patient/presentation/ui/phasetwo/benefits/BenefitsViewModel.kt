/*
 * Backs the benefits screen by loading four independent sections: wallet, marketing benefits,
 * loyalty program and welcome benefit. Each section has its own Compose State, filled through
 * executeUseCase from the delegate. The contract state holds only the child flag and the overall
 * loading flag. Collectors started in init react to the account's child flag and to the selected
 * user. Events either restart a single section or run one combined refresh that writes the results
 * back into the same section states.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.MarketingUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RefreshBenefitsScreenUseCase
import com.telleza.ce.vszp.patient.domain.usecase.WalletUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadBenefitsUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusAvailableSumUseCase
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.utils.delegate.ViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.utils.delegate.ViewModelDelegateImpl
import com.telleza.ce.vszp.patient.presentation.utils.extension.getSelectedLanguage
import com.telleza.ce.vszp.patient.utils.CalendarHelper
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BenefitsViewModel(
	userRepository: UserRepository,
	failureFormatter: FailureFormatter,
	private val walletUseCase: WalletUseCase,
	private val marketingUseCase: MarketingUseCase,
	private val refreshUseCase: RefreshBenefitsScreenUseCase,
	private val loadBenefitsUseCase: LoadBenefitsUseCase,
	private val loadWelcomeBenefitSumUseCase: LoadWelcomeBonusAvailableSumUseCase,
	private val accountRepository: AccountRepository
) : BaseViewModel<BenefitsContract.Event, BenefitsContract.State, BenefitsContract.Effect>(),
	ViewModelDelegate by ViewModelDelegateImpl(failureFormatter) {
	
	/**
	 * Written only by the selected-user collector in init, so it stays null until the first
	 * emission. Before that, RefreshScreen passes a null id and refreshLoyaltyProgram does
	 * nothing.
	 */
	var selectedUserModel: UserModel? = null
	
	val selectedUserStateFlow: Flow<UserState> = userRepository.selectedUser.map { it.toState() }
	
	private val _walletState = mutableStateOf(BenefitsContract.WalletState())
	val walletState: State<BenefitsContract.WalletState> = _walletState
	
	private val _benefitsState = mutableStateOf(BenefitsContract.BenefitsState())
	val benefitsState: State<BenefitsContract.BenefitsState> = _benefitsState
	
	private val _loyaltyState = mutableStateOf(BenefitsContract.LoyaltyState())
	val loyaltyState: State<BenefitsContract.LoyaltyState> = _loyaltyState
	
	private val _welcomeBenefitState = mutableStateOf(BenefitsContract.WelcomeBenefitState())
	val welcomeBenefitState: State<BenefitsContract.WelcomeBenefitState> = _welcomeBenefitState
	
	private val selectedUserFlow = userRepository.selectedUser
	
	/**
	 * Lazy, so the year is read once on first use and then kept for the ViewModel's lifetime.
	 * Wallet requests made after a year change still use the stored year.
	 */
	private val currentYear: Int by lazy {
		CalendarHelper.createCalendarForNow().calendar.get(Calendar.YEAR)
	}
	
	override fun setInitialState() = BenefitsContract.State()
	
	init {
		// On each child-flag emission the flag is copied into the contract state. The wallet is
		// reloaded only for false. For true, the wallet state keeps whatever it last held.
		viewModelScope.launch {
			accountRepository.isChildFlow().collectLatest {
				setState { copy(isChild = it) }
				if (!it) {
					getWalletData()
				}
			}
		}
		viewModelScope.launch {
			// A second, separate collector of the same flag. Benefits load for both child and
			// adult accounts, with the flag passed on to the marketing use case.
			accountRepository.isChildFlow().collectLatest { getBenefits(it) }
		}
		viewModelScope.launch {
			// Each newly selected user is stored first and then used to reload its loyalty and
			// welcome sections by vszpId. This order lets later events see the same user.
			selectedUserFlow.collectLatest {
				selectedUserModel = it
				getLoyaltyProgram(it.vszpId)
				getWelcomeBenefit(it.vszpId)
			}
		}
	}
	
	override fun handleEvents(event: BenefitsContract.Event) {
		when (event) {
			// Uses the flag's current value instead of waiting for a new emission, so the restart
			// matches what the collectors last saw.
			BenefitsContract.Event.RestartBenefit -> getBenefits(accountRepository.isChildFlow().value)
			BenefitsContract.Event.RestartWallet -> getWalletData()
			BenefitsContract.Event.RefreshScreen -> {
				val isChild = accountRepository.isChildFlow().value
				refreshScreen(isChild, selectedUserModel?.vszpId)
			}
		}
	}
	
	/**
	 * The language is read when this is called, not when the use case runs. A later language
	 * change needs a new call to take effect.
	 */
	fun getBenefits(isChild: Boolean) {
		val selectedLanguage = getSelectedLanguage()
		executeUseCase(viewModelScope, _benefitsState) {
			marketingUseCase.execute(isChild, selectedLanguage)
		}
	}
	
	fun getWalletData() {
		executeUseCase(viewModelScope, _walletState) {
			walletUseCase.execute(currentYear)
		}
	}
	
	fun refreshLoyaltyProgram() {
		selectedUserModel?.let {
			getLoyaltyProgram(it.vszpId)
		}
	}
	
	fun getLoyaltyProgram(selectedUserVszpId: Long) {
		executeUseCase(viewModelScope, _loyaltyState) {
			loadBenefitsUseCase.execute(selectedUserVszpId, getSelectedLanguage().code)
		}
	}
	
	fun getWelcomeBenefit(selectedUserVszpId: Long) {
		executeUseCase(viewModelScope, _welcomeBenefitState) {
			loadWelcomeBenefitSumUseCase.execute(selectedUserVszpId)
		}
	}
	
	/**
	 * Loading is switched on, then the combined use case is awaited, then loading is switched off
	 * before any result is applied.
	 */
	private fun refreshScreen(isChild: Boolean, selectedUserVszpId: Long?) {
		val selectedLanguage = getSelectedLanguage()
		viewModelScope.launch {
			changeLoadingForAllStates(true, isChild)
			val output =
				refreshUseCase.execute(isChild, currentYear, selectedLanguage, selectedUserVszpId)
			changeLoadingForAllStates(false, isChild)
			// The benefits result is always applied. The other three are applied only when
			// non-null, so a null result leaves that section's previous state unchanged.
			handleResult(_benefitsState, output.benefitsResult)
			output.walletResult?.let {
				handleResult(_walletState, it)
			}
			output.loyaltyResult?.let {
				handleResult(_loyaltyState, it)
			}
			output.welcomeBenefitResult?.let {
				handleResult(_welcomeBenefitState, it)
			}
		}
	}
	
	// The wallet section is not shown for child accounts, so its loading flag is left alone.
	private fun changeLoadingForAllStates(value: Boolean, isChild: Boolean) {
		setState { copy(isLoading = value) }
		copyState(_loyaltyState) { _loyaltyState.value.copyLoading(value) }
		copyState(_benefitsState) { _benefitsState.value.copyLoading(value) }
		if (!isChild) {
			copyState(_walletState) { _walletState.value.copyLoading(value) }
		}
	}
}
