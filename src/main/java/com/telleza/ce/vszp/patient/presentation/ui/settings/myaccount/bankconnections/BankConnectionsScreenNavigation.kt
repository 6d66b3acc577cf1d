package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections

import com.telleza.ce.vszp.patient.presentation.model.BankConnectionsState
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionEnum
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

/**
 * Where the bank connections list leads: back, or to the edit screen for a new connection
 * (empty IBAN, no usage) or for an existing one of the selected user.
 */
internal object BankConnectionsScreenNavigation {
    val Back: Phase2Screen = Phase2Screen.Back

    fun AddBankConnection(state: BankConnectionsContract.State): Phase2Screen =
        Phase2Screen.Payments.BankConnectionEditScreen(
            EditBankConnectionState(EditBankConnectionEnum.CREATE, "", state.user!!.vszpId, false, false, false)
        )

    fun BankConnection(connection: BankConnectionsState, state: BankConnectionsContract.State): Phase2Screen =
        Phase2Screen.Payments.BankConnectionEditScreen(
            EditBankConnectionState(
                EditBankConnectionEnum.EDIT, connection.iban, state.user!!.vszpId,
                connection.useItToMedicamentRefund, connection.useItToAnnualRefund, connection.useItToHealthWalletRefund
            )
        )
}
