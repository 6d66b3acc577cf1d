/*
 * Declares the Koin module that registers every ViewModel definition object in this package. The
 * file-level JvmName makes Java see its members on the class ViewModelModuleKt.
 */
@file:JvmName("ViewModelModuleKt")

package com.telleza.ce.vszp.patient.presentation.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each viewModel call registers one definition keyed by its return type. Definitions that read
 * caller parameters need those parameters supplied in the index order the definition reads them.
 */
val viewModelModule: Module = module {
    viewModel(definition = BiometricViewModelDefinition)
    viewModel(definition = ForgotPasswordCodeViewModelDefinition)
    viewModel(definition = ForgotPasswordNewPasswordViewModelDefinition)
    viewModel(definition = ForgotPasswordViewModelDefinition)
    viewModel(definition = AuthenticationNavigationViewModelDefinition)
    viewModel(definition = BranchPharmacyDetailViewModelDefinition)
    viewModel(definition = ReportWrongDataViewModelDefinition)
    viewModel(definition = ContactUsViewModelDefinition)
    viewModel(definition = ContactUsReasonViewModelDefinition)
    viewModel(definition = PinViewModelDefinition)
    viewModel(definition = RegistrationFormViewModelDefinition)
}
