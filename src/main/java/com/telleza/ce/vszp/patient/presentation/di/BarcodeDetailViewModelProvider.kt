/*
 * Supplies Koin with a BarcodeDetailViewModel built with no arguments; neither the scope nor any
 * passed parameters are read.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.barcodedetail.BarcodeDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BarcodeDetailViewModelProvider :
    (Scope, ParametersHolder) -> BarcodeDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = BarcodeDetailViewModel(
    )
}
