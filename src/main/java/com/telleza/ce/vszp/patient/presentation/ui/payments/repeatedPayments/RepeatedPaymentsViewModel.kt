/*
 * Loads the repeated payments summary for one payer and turns user events into navigation effects.
 * A load starts on creation, and again on Reload, on updateContent, or, with its own indicator, on
 * PullToRefreshReload. Each load runs the use case in viewModelScope and stores the returned
 * Result in state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadRepeatedPaymentsSummaryUseCase
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.RepeatedPaymentsContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.RepeatedPaymentsContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.RepeatedPaymentsContract.State
import kotlinx.coroutines.launch

class RepeatedPaymentsViewModel(
    private val payerId: Long,
    private val loadRepeatedPayments: LoadRepeatedPaymentsSummaryUseCase
) : BaseViewModel<Event, State, Effect>() {

    init {
        loadPayments()
    }

    /**
     * The starting state reports loading and holds a general failure Result instead of data, so
     * repeatedPayments is never null.
     */
    override fun setInitialState() =
        State(
            isLoading = true,
            repeatedPayments = Result.generalFailure(Exception())
        )

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.ActivateRepeatedPayments -> {
                // The destination uses the payerId carried by the event, not the payerId this view
                // model loads payments for.
                setEffect {
                    Effect.Navigation(
                        screen = Phase2Screen.Payments.RepeatedPaymentsActivationScreen(event.payerId)
                    )
                }
            }

            Event.Reload -> {
                loadPayments()
            }

            Event.PullToRefreshReload -> {
                loadPayments(isPullToRefresh = true)
            }

            is Event.OnDetailClicked -> {
                // Passes the clicked model along with the event's payerId, so the detail screen
                // gets its data without a new load.
                setEffect {
                    Effect.Navigation(
                        screen = Phase2Screen.Payments.RepeatedPaymentDetailScreen(event.payerId, event.model)
                    )
                }
            }

        }
    }

    /**
     * Callable from outside the event flow, and behaves like Event.Reload, using the full loading
     * indicator.
     */
    fun updateContent() {
        loadPayments()
    }

    /**
     * Pull-to-refresh sets and clears only isPullToRefreshLoading, and other loads only isLoading, so each
     * indicator is reset by the same path that raised it.
     */
    private fun loadPayments(isPullToRefresh: Boolean = false) {
        if (isPullToRefresh) {
            setState {
                copy(
                    isPullToRefreshLoading = true
                )
            }
        } else {
            setState {
                copy(
                    isLoading = true
                )
            }
        }

        // Loads are not cancelled or merged, so when two overlap, both write state and the one
        // that finishes last sets repeatedPayments.
        viewModelScope.launch {
            // Whatever Result the use case returns, success or failure, replaces repeatedPayments
            // unchanged.
            val result = loadRepeatedPayments.execute(payerId)

            if (isPullToRefresh) {
                setState {
                    copy(
                        isPullToRefreshLoading = false,
                        repeatedPayments = result
                    )
                }
            } else {
                setState {
                    copy(
                        isLoading = false,
                        repeatedPayments = result
                    )
                }
            }
        }
    }
}
