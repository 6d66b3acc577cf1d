/*
 * Drives the repeated-payments activation screen: on creation and on each ReloadContent event it
 * loads the available payment levels into State, tracking loading and failure. A click on the
 * activate button is checked first for a chosen payment type, then for the agreement, and only
 * then passed to the activation use case. A successful activation emits two effects in order:
 * going to the summary screen, then opening the value the use case returned as a link.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentLevel
import com.telleza.ce.vszp.patient.domain.usecase.ActivateRepeatedPaymentsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadRepeatedPaymentsLevelsUseCase
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation.RepeatedPaymentsActivationContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation.RepeatedPaymentsActivationContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation.RepeatedPaymentsActivationContract.State
import kotlinx.coroutines.launch

class RepeatedPaymentsActivationViewModel(
    private val loadPaymentTypesUseCase: LoadRepeatedPaymentsLevelsUseCase,
    private val activateRepeatedPaymentsUseCase: ActivateRepeatedPaymentsUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

	init {
		loadPaymentType()
	}

	override fun getErrorSideEffect(errorMessage: String): Effect {
		return Effect.GeneralError(errorMessage)
	}

	override fun setInitialState(): State {
		return State(
			isLoading = true,
			paymentTypes = emptyList()
		)
	}

	override fun handleEvents(event: Event) {
		when (event) {
			is Event.ActivateBtnClicked -> validate(event)
			Event.ReloadContent -> loadPaymentType()
		}
	}

	private fun loadPaymentType() {
		// Copies the current state, so a list loaded earlier stays in place while the reload runs.
		setState { copy(isLoading = true) }
		viewModelScope.launch {
			when (val result = loadPaymentTypesUseCase.execute()) {
				is Result.Success -> setState {
					// Builds a new State instead of copying, so fields not set here, such as
					// hasFailed, go back to their constructor defaults after a reload.
					State(
						isLoading = false,
						paymentTypes = result.value
					)
				}
				is Result.Failure -> setState {
					State(
						isLoading = false,
						paymentTypes = emptyList(),
						hasFailed = true
					)
				}
			}
		}
	}

	private fun validate(event: Event.ActivateBtnClicked) {
		when {
			// Checked before the agreement, so when both are missing only the payment-type error
			// is emitted.
			event.paymentType == null -> {
				setEffect { Effect.PaymentTypeEmptyError }
			}
			!event.agreementChecked -> {
				setEffect { Effect.AgreementRequiredError }
			}
			else -> {
				activate(event.paymentType, event.payerId)
			}
		}
	}

	private fun activate(paymentType: RepeatedPaymentLevel, payerId: Long) {
		executeUseCase(
			useCase = { activateRepeatedPaymentsUseCase.execute(payerId, paymentType.type.value) },
			onSuccess = {
				setEffect { Effect.GoToSummaryScreen(true) }
				setEffect { Effect.OpenLink(it) }
			}
		)
	}
}
