/*
 * Supplies ChangeUserPhotoViewModel with use cases to load and update users plus a failure
 * formatter, each looked up in the Koin scope whenever the lambda runs.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.LoadUsersUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateUserUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.userPhoto.ChangeUserPhotoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters holder goes unused.
 */
internal val ChangeUserPhotoViewModelFactory: Scope.(ParametersHolder) -> ChangeUserPhotoViewModel = {
    ChangeUserPhotoViewModel(
        this.get<LoadUsersUseCase>(),
        this.get<UpdateUserUseCase>(),
        this.get<FailureFormatter>()
    )
}
