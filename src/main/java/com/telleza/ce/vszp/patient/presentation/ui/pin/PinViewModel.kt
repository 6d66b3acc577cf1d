/*
 * Drives the PIN screen: view events either raise an error effect or, for a matching PIN, save it
 * and then check the account's electronic services. A successful save posts a new
 * OneTimeProcessedData to resetCheckOwnerLiveData, which observeLiveData has turned via switchMap
 * into the services load. checkOwnerObserver maps that load's states to loading state, errors,
 * success or navigation. When the loaded model reports no owner, verifyAccountOwner runs a second
 * use case to choose the next screen. The view must call observeLiveData with its lifecycle owner
 * for a saved PIN to trigger the check.
 */
package com.telleza.ce.vszp.patient.presentation.ui.pin

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import com.telleza.ce.IntegrationResource
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.model.ElectronicServicesModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadElectronicServicesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SavePinUseCase
import com.telleza.ce.vszp.patient.domain.usecase.VerifyAccountOwnerUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.OneTimeProcessedData
import com.telleza.ce.vszp.patient.presentation.model.PinType
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.RegistrationNavigationFragment
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinContract.State
import com.telleza.ce.vszp.patient.presentation.utils.AbsentLiveData

class PinViewModel(
		private val pinType: PinType,
		private val savePinUseCase: SavePinUseCase,
		private val verifyAccountOwnerUseCase: VerifyAccountOwnerUseCase,
		private val loadElectronicServicesUseCase: LoadElectronicServicesUseCase,
		failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

	/**
	 * Null until observeLiveData builds it, and each call to observeLiveData replaces it with a
	 * new switchMap chain, so the remove calls only detach from the latest one.
	 */
	private var checkOwnerLiveData: LiveData<IntegrationResource<ElectronicServicesModel>>? = null
	/**
	 * Each value posted here is a trigger, and switchMap starts the services load only when
	 * canProcess() returns true for that value.
	 */
	private val resetCheckOwnerLiveData = MutableLiveData<OneTimeProcessedData>()

	fun observeLiveData(lifecycleOwner: LifecycleOwner) {
		// switchMap drops the previous inner LiveData whenever a new trigger arrives, so only the
		// latest load feeds checkOwnerObserver.
		checkOwnerLiveData = resetCheckOwnerLiveData.switchMap { processedData ->
			if (processedData.canProcess()) {
				loadElectronicServicesUseCase.execute()
			} else {
				AbsentLiveData.create()
			}
		}
		checkOwnerLiveData?.observe(lifecycleOwner, checkOwnerObserver)
	}

	fun removeLiveDataObservers() {
		checkOwnerLiveData?.removeObserver(checkOwnerObserver)
	}

	override fun onCleared() {
		checkOwnerLiveData?.removeObserver(checkOwnerObserver)
	}

	override fun setInitialState(): State {
		return State(pinType = pinType)
	}

	override fun handleEvents(event: Event) {
		when (event) {
			Event.PinTooShort -> setEffect { Effect.Error(ErrorHolder(failureFormatter.format(R.string.pin_empty_error_msg))) }
			is Event.PinDoesNotMatch -> setEffect { Effect.Error(ErrorHolder(failureFormatter.format(R.string.pin_error_msg))) }
			is Event.PinMatch -> pinValid(event.pin)
		}
	}

	private fun pinValid(pin: String) {
		// The services check starts only after the PIN is stored, and a failed save shows an error
		// without loading anything.
		when (savePinUseCase.savePin(pin)) {
			is Result.Failure -> setEffect { Effect.Error(ErrorHolder(failureFormatter.format(R.string.error_pin_cannot_be_set))) }
			is Result.Success -> resetCheckOwnerLiveData.value = OneTimeProcessedData()
		}
	}

	private val checkOwnerObserver: Observer<IntegrationResource<ElectronicServicesModel>> = Observer {
		when (it) {
			// Loading sets the flag, and among the branches here only a failed result clears it.
			IntegrationResource.Loading -> setState { copy(isLoading = true) }
			IntegrationResource.NoData -> {
				//no-op
			}
			is IntegrationResource.IntegrationResult -> {
				// With an owner the flow ends in Success, and otherwise the loaded model is passed
				// on to verify the account owner.
				when (val result = it.result) {
					is Result.Success -> result.value.let { data -> if (data.hasOwner()) setEffect { Effect.Success } else verifyAccountOwner(data) }
					is Result.Failure -> {
						val messageErrorCode = failureFormatter.format(it.result as Result.Failure)
						setState { copy(isLoading = false) }
						setEffect { Effect.Error(ErrorHolder(messageErrorCode)) }
					}
				}
			}
		}
	}

	override fun getErrorSideEffect(errorMessage: String): Effect = Effect.Error(error = ErrorHolder(errorMessage = errorMessage))

	private fun verifyAccountOwner(electronicServicesModel: ElectronicServicesModel) {
		executeUseCase(
				useCase = { verifyAccountOwnerUseCase.execute() },
				onSuccess = { verifyResultModel ->
					when {
						// Branches are tried in order, so activation allowed with empty services
						// still opens activation; if none match, no effect is set.
						verifyResultModel.isActivationAllowed -> setEffect { Effect.Navigation(Screen.ActivateElectronicServices(verifyResultModel.toState())) }
						electronicServicesModel.services.isEmpty() -> setEffect { Effect.Navigation(Screen.RegistrationNavigationScreen(RegistrationNavigationFragment.ScreenType.NOT_INSURANCE_USER)) }
						electronicServicesModel.hasInsured() -> setEffect { Effect.Success }
					}
				}
		)
	}
}
