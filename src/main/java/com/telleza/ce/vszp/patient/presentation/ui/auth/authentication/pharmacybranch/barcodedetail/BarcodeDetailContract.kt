/*
 * Declares the barcode detail screen's contract: a state with no fields and a single Navigate
 * effect that carries the target Screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.barcodedetail

import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.core.base.ViewState
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class BarcodeDetailContract {

    class State : ViewState

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Screen) : Effect()
    }
}
