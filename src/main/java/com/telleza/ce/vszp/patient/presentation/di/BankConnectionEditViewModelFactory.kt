/*
 * Builds the bank connection edit view model by resolving each of its six constructor dependencies
 * from the Koin scope the lambda runs in, ignoring the parameters holder.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.CreateBankConnectionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.DeleteBankConnectionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateBankConnectionUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.RegisterToWelcomeBonusUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.UpdateWelcomeBonusIbanUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.edit.BankConnectionEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional, so the get calls must keep the constructor's parameter order; a type
 * with no definition in the scope makes Koin fail when this view model is requested, not at
 * startup.
 */
internal val BankConnectionEditViewModelFactory: Scope.(ParametersHolder) -> BankConnectionEditViewModel = {
    BankConnectionEditViewModel(
        this.get<CreateBankConnectionUseCase>(),
        this.get<UpdateBankConnectionUseCase>(),
        this.get<DeleteBankConnectionUseCase>(),
        this.get<RegisterToWelcomeBonusUseCase>(),
        this.get<UpdateWelcomeBonusIbanUseCase>(),
        this.get<FailureFormatter>()
    )
}
