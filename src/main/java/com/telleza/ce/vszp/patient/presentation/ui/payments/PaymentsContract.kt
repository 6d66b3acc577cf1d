/*
 * Defines the payments screen's contract: the user events it handles, the one-off effects it
 * emits, and its immutable state. The state derives the visible menu options and tooltip
 * visibility from the saldo summary and the payer profile. copyState lets shared loading logic
 * toggle the loading flag and message while the loaded data is kept.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.InsurancePayerProfileModel
import com.telleza.ce.vszp.patient.domain.model.InsuranceState
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.presentation.model.SaldoSummaryState

class PaymentsContract {
    sealed class Event : ViewEvent {
        /**
         * Carries the amount to pay together with the saldo documents it covers.
         */
        data class Pay(
            val amount: Double,
            val listOfDocuments: List<SaldoPaymentDocumentItemModel>,
        ) : Event()
        object Refresh : Event()
        object TooltipShown : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * Carries the URL the screen should open to complete a payment.
         */
        data class PaymentGateway(val url: String) : Effect()
        data class SnackBarError(val error: ErrorHolder) : Effect()

        data class Error(val error: ErrorHolder) : Effect()
    }

    data class State(
        val saldoSummary: SaldoSummaryState? = null,
        val insurancePayerProfile: InsurancePayerProfileModel? = null,
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
    ) : LoadingState<State> {
        /**
         * Recomputed on every read from both data fields; for example, isPayer null with recurrent
         * payments unavailable yields bank connections, payment history and receipts.
         */
        val menuOptions: List<PaymentMenuOptionItem>
            get() {
                // No menu is offered while the summary is missing or flagged as unavailable.
                if (saldoSummary?.unavailableData == true || saldoSummary == null) return listOf()
                // Only an explicit non-payer gets the reduced menu; unknown payer status is treated as payer
                return when (saldoSummary.isPayer != false) {
                    true -> {
                        if (saldoSummary.isRecurrentPaymentAvailable == true) {
                            PaymentMenuOptionItem.all()
                        } else {
                            listOf(
                                PaymentMenuOptionItem.BANK_CONNECTIONS,
                                PaymentMenuOptionItem.PAYMENT_HISTORY,
                                PaymentMenuOptionItem.RECEIPTS,
                            )
                        }
                    }

                    false -> {
                        // A confirmed non-payer keeps only bank connections, and only while
                        // insured; any other insurance state or a missing profile gives an empty
                        // menu.
                        if (insurancePayerProfile?.generalInfo?.insuranceState == InsuranceState.INSURED) {
                            listOf(
                                PaymentMenuOptionItem.BANK_CONNECTIONS,
                            )
                        } else {
                            listOf()
                        }
                    }
                }
            }

        /**
         * Evaluated once at construction and, unlike menuOptions, requires isPayer to be
         * explicitly true, so a null payer status hides the tooltip.
         */
        val isRecurrentPaymentTooltipVisible =
            saldoSummary != null && saldoSummary.isPayer == true && !saldoSummary.unavailableData

        enum class PaymentMenuOptionItem {
            RECURRENT_PAYMENTS,
            BANK_CONNECTIONS,
            PAYMENT_HISTORY,
            RECEIPTS,
            ;

            companion object {
                fun all() = listOf(
                    RECURRENT_PAYMENTS,
                    BANK_CONNECTIONS,
                    PAYMENT_HISTORY,
                    RECEIPTS,
                )
            }
        }

        /**
         * copy keeps the summary and the payer profile; only the loading flag and the message
         * resource change.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            copy(
                saldoSummary = this.saldoSummary,
                isLoading = isLoading,
                messageRes = messageRes,
            )
    }
}
