package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.domain.model.SaldoModel

/**
 * Creates a state update function that updates the balance and payer status.
 *
 * @property result The SaldoModel containing the sum and isPayer flag
 */
internal class SaldoStateUpdate(
    private val result: SaldoModel
) : HomeContract.State.() -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        // A zero sum is stored as null, so 0.0 shows no saldo. A null isPayer counts as false.
        return state.copy(
            saldo = if (result.sum == 0.0) null else result.sum,
            isPayer = result.isPayer == true
        )
    }
}
