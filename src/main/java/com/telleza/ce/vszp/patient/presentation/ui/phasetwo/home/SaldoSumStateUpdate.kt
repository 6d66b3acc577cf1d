/*
 * Reducer that copies the home state with a new saldo sum.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.domain.model.SaldoModel

class SaldoSumStateUpdate(private val saldo: SaldoModel) : (HomeContract.State) -> HomeContract.State {

    /**
     * Exactly 0.0 becomes null; 12.5 stays 12.5.
     */
    override fun invoke(state: HomeContract.State) = state.copy(
        saldoSum = if (saldo.sum == 0.0) null else saldo.sum
    )
}
