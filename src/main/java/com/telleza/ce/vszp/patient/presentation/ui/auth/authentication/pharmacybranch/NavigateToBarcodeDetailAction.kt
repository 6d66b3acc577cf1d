/*
 * Packs the name, barcode, time and birth number from Compose state into barcode detail arguments.
 * It then sends them through the callback as a Navigate effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch

import androidx.compose.runtime.MutableState

import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.barcodedetail.BarcodeDetailFragment

/**
 * It holds the state objects rather than their values, so each call reads what they contain at
 * that moment.
 */
class NavigateToBarcodeDetailAction(
    private val name: MutableState<String>,
    private val surname: MutableState<String>,
    private val barCode: MutableState<String>,
    private val barcodeTime: MutableState<Long>,
    private val birthNumber: MutableState<String>,
    private val onEffect: (PharmacyBranchAuthContract.Effect) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        val bundle = BarcodeDetailFragment.createBundle(
            name = "${name.value} ${surname.value}",
            barcode = barCode.value,
            time = barcodeTime.value,
            birthNumber = birthNumber.value
        )
        onEffect(PharmacyBranchAuthContract.Effect.Navigate(Screen.BarcodeDetail(bundle)))
    }
}
