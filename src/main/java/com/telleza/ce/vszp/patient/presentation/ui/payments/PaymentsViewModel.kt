/*
 * Holds the payments screen state: on creation it watches the account owner to set the tooltip
 * flag and birth number, and it loads the payment summary. A successful summary updates the screen
 * state and, when it carries a payer id, stores that id and builds a paged, cached flow of payment
 * cards. Screen events either reload the summary, dismiss the tooltip, or start a payment. A
 * payment can only go ahead after a summary load has supplied the payer id; a successful payment
 * emits the gateway effect and sets the refresh flag.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadPaymentGatewayUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadPaymentSummaryUseCase
import com.telleza.ce.vszp.patient.domain.usecase.PaymentsTooltipVisitedUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowPaymentsTooltipUseCase
import com.telleza.ce.vszp.patient.presentation.model.PaymentCardState
import com.telleza.ce.vszp.patient.presentation.model.toState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class PaymentsViewModel(
    userRepository: UserRepository,
    private val loadPaymentSummaryUseCase: LoadPaymentSummaryUseCase,
    private val paymentsTooltipVisitedUseCase: PaymentsTooltipVisitedUseCase,
    private val shouldShowPaymentsTooltipUseCase: ShouldShowPaymentsTooltipUseCase,
    private val loadPaymentGatewayUseCase: LoadPaymentGatewayUseCase,
    private val saldoRepository: SaldoRepository,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<PaymentsContract.Event, PaymentsContract.State, PaymentsContract.Effect>(
    failureFormatter = failureFormatter
) {

    private val owner: Flow<UserModel> = userRepository.owner
    /**
     * Stays null until a summary load returns a non-null payer id; pay reads it and does nothing
     * but log while it is null.
     */
    var payerId:Long? = null

    /**
     * Written only inside this class; the UI reads it through the read-only shouldShowPaymentsHint
     * view below.
     */
    private val _shouldShowPaymentsHint: MutableState<Boolean> = mutableStateOf(false)
    val birthNumber: MutableState<String?> = mutableStateOf(null)
    val shouldShowPaymentsHint: State<Boolean> = _shouldShowPaymentsHint

    val failureFormatterValue = failureFormatter

    /**
     * Set to true after a successful payment and never set back to false in this class.
     */
    val refreshScreen: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Null until a summary supplies a payer id, and replaced by a new Pager on each such load, so
     * the UI must read it again after a refresh.
     */
    var paymentItems: Flow<PagingData<PaymentCardState>>? = null

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished tooltip check when a new owner arrives, so the
            // hint and birth number always follow the latest owner.
            owner.collectLatest {
                _shouldShowPaymentsHint.value =
                    shouldShowPaymentsTooltipUseCase.execute(ownerVszpId = it.vszpId)
                birthNumber.value = it.birthNumber
            }
        }
        // Runs alongside the owner collection launched above, so neither one waits for the other.
        paymentsSummary()
    }

    override fun getErrorSideEffect(errorMessage: String): PaymentsContract.Effect {
        return PaymentsContract.Effect.Error(ErrorHolder(errorMessage))
    }

    override fun setInitialState(): PaymentsContract.State {
        return PaymentsContract.State()
    }

    override fun handleEvents(event: PaymentsContract.Event) {
        when (event) {
            // Reloading the summary also rebuilds paymentItems when a payer id comes back.
            PaymentsContract.Event.Refresh -> paymentsSummary()
            PaymentsContract.Event.TooltipShown -> tooltipShown()
            is PaymentsContract.Event.Pay -> pay(
                amount = event.amount,
                listOfDocuments = event.listOfDocuments
            )
        }
    }

    fun paymentsSummary() {
        executeUseCase(
            useCase = {
                loadPaymentSummaryUseCase.execute()
            },
            onSuccess = {
                setState {
                    this.copy(
                        saldoSummary = it.saldoSummaryModel.toState(),
                        insurancePayerProfile = it.insurancePayerProfileModel
                    )
                }
                val payerId = it.saldoSummaryModel.payerId
                if(payerId != null){
                    this.payerId = payerId

                    // The factory lambda builds a fresh PaymentsSource whenever the pager needs
                    // one, and each source loads pages of 10 for the captured payer id.
                    paymentItems = Pager(
                        PagingConfig(pageSize = 10)
                    ) {
                        PaymentsSource(
                            saldoRepository = saldoRepository,
                            payerId = payerId
                        )
                    }.flow
                        .cachedIn(viewModelScope)
                }

            }
        )
    }

    private fun tooltipShown() {
        // The hint is hidden right away instead of waiting for the visit to be saved.
        _shouldShowPaymentsHint.value = false
        viewModelScope.launch {
            paymentsTooltipVisitedUseCase.execute()
        }
    }

    fun pay(amount:Double,listOfDocuments:List<SaldoPaymentDocumentItemModel>) {
        // A local copy lets the null check smart-cast and fixes the id that the use-case lambda
        // captures.
        val payerId = this.payerId
        if (payerId != null) {
            executeUseCase(
                useCase = {
                    loadPaymentGatewayUseCase.execute(payerId = payerId, amount, listOfDocuments)
                },
                onFailure = {
                    setEffect {
                        // A payment failure is shown as a snackbar error with the formatted
                        // failure message.
                        PaymentsContract.Effect.SnackBarError(
                            ErrorHolder(
                                failureFormatter.format(
                                    it
                                )
                            )
                        )
                    }
                },
                onSuccess = {
                    setEffect { PaymentsContract.Effect.PaymentGateway(it) }
                    refreshScreen.value = true
                }
            )
        }else{
            // Only logged; no effect is sent, so the screen does not react.
            Timber.e("Payers id is not defined")
        }
    }
}
