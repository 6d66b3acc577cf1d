/*
 * Turns bank-connection edit screen events into use-case calls and reports each outcome as a
 * one-off effect. handleEvents routes each of the five Event kinds to a method that passes fields
 * from an EditBankConnectionState to one use case through the base class's executeUseCase. On
 * success, an Effect.Success carrying the matching EditBankConnectionEnum value is emitted, so the
 * screen can tell which action finished. getErrorSideEffect supplies the Error effect used for
 * failure messages. No screen state is changed here beyond the default State.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.edit

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.CreateBankConnectionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.DeleteBankConnectionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateBankConnectionUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.RegisterToWelcomeBonusUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.UpdateWelcomeBonusIbanUseCase
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionEnum
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionState

/**
 * The failure formatter goes only to the base class; the five use cases are held for the event
 * handlers below.
 */
class BankConnectionEditViewModel(
    private val createBankConnectionUseCase: CreateBankConnectionUseCase,
    private val updateBankConnectionUseCase: UpdateBankConnectionUseCase,
    private val deleteBankConnectionUseCase: DeleteBankConnectionUseCase,
    private val registerToWelcomeBonusUseCase: RegisterToWelcomeBonusUseCase,
    private val updateWelcomeBonusIbanUseCase: UpdateWelcomeBonusIbanUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<BankConnectionEditContract.Event, BankConnectionEditContract.State, BankConnectionEditContract.Effect>(failureFormatter) {

    /**
     * Wraps the given message in an ErrorHolder so the screen receives it inside an Error effect.
     */
    override fun getErrorSideEffect(errorMessage: String): BankConnectionEditContract.Effect {
        return BankConnectionEditContract.Effect.Error(ErrorHolder(errorMessage))
    }

    /**
     * Starts from the default State; none of the handlers below replace it.
     */
    override fun setInitialState(): BankConnectionEditContract.State = BankConnectionEditContract.State()

    /**
     * The when covers all five Event cases shown, and each case forwards its data payload
     * unchanged.
     */
    override fun handleEvents(event: BankConnectionEditContract.Event) {
        when (event) {
            is BankConnectionEditContract.Event.Create -> createBankConnection(event.data)
            is BankConnectionEditContract.Event.Edit -> editBankConnection(event.data)
            is BankConnectionEditContract.Event.Delete -> deleteBankConnection(event.data)
            is BankConnectionEditContract.Event.WelcomeCreate -> createWelcomeBankConnection(event.data)
            is BankConnectionEditContract.Event.WelcomeEdit -> editWelcomeBankConnection(event.data)
        }
    }

    /**
     * Spaces are removed from the IBAN before sending, so "SK12 3456" goes out as "SK123456"; only
     * the space character is stripped, not other whitespace. The three refund flags are passed as
     * they are.
     */
    private fun createBankConnection(data: EditBankConnectionState) = executeUseCase(
        useCase = {
            createBankConnectionUseCase.execute(
                selectedUserVszpId = data.vszpId,
                iban = data.iban.replace(" ", ""),
                medicamentRefund = data.useItToMedicamentRefund,
                annualRefund = data.useItToAnnualRefund,
                healthWalletRefund = data.useItToHealthWalletRefund,
            )
        },
        onSuccess = {
            setEffect { BankConnectionEditContract.Effect.Success(EditBankConnectionEnum.CREATE) }
        }
    )

    /**
     * Takes the same arguments as create, including the space stripping; only the use case and the
     * EDIT tag on success differ.
     */
    private fun editBankConnection(data: EditBankConnectionState) = executeUseCase(
        useCase = {
            updateBankConnectionUseCase.execute(
                selectedUserVszpId = data.vszpId,
                iban = data.iban.replace(" ", ""),
                medicamentRefund = data.useItToMedicamentRefund,
                annualRefund = data.useItToAnnualRefund,
                healthWalletRefund = data.useItToHealthWalletRefund,
            )
        },
        onSuccess = {
            setEffect { BankConnectionEditContract.Effect.Success(EditBankConnectionEnum.EDIT) }
        }
    )

    /**
     * Unlike the other handlers this one is public, so it can be called directly as well as
     * through the Delete event. It sends the full set of fields, refund flags included, not just
     * the IBAN.
     */
    fun deleteBankConnection(data: EditBankConnectionState) = executeUseCase(
        useCase = {
            deleteBankConnectionUseCase.execute(
                selectedUserVszpId = data.vszpId,
                iban = data.iban.replace(" ", ""),
                medicamentRefund = data.useItToMedicamentRefund,
                annualRefund = data.useItToAnnualRefund,
                healthWalletRefund = data.useItToHealthWalletRefund,
            )
        },
        onSuccess = {
            setEffect { BankConnectionEditContract.Effect.Success(EditBankConnectionEnum.DELETE) }
        }
    )

    /**
     * Registers for the welcome bonus with the user id, the space-stripped IBAN and the year; the
     * refund flags are not sent.
     */
    private fun createWelcomeBankConnection(data: EditBankConnectionState) = executeUseCase(
        useCase = {
            registerToWelcomeBonusUseCase.execute(
                vszpId = data.vszpId,
                iban = data.iban.replace(" ", ""),
                year = data.year,
            )
        },
        onSuccess = {
            setEffect { BankConnectionEditContract.Effect.Success(EditBankConnectionEnum.WELCOME_CREATE) }
        }
    )

    /**
     * Sends only the space-stripped IBAN; vszpId, year and the refund flags in data are ignored.
     */
    private fun editWelcomeBankConnection(data: EditBankConnectionState) = executeUseCase(
        useCase = {
            updateWelcomeBonusIbanUseCase.execute(
                iban = data.iban.replace(" ", ""),
            )
        },
        onSuccess = {
            setEffect { BankConnectionEditContract.Effect.Success(EditBankConnectionEnum.WELCOME_EDIT) }
        }
    )
}
