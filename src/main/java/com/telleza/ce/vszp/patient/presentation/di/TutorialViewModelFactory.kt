/*
 * Creates TutorialViewModel from LoadTutorialUseCase and ShouldShowTutorialUseCase, both taken
 * from the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadTutorialUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowTutorialUseCase
import com.telleza.ce.vszp.patient.presentation.ui.tutorial.TutorialViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It takes no failure formatter, unlike most factories in this package, and ignores its
 * parameters.
 */
internal val TutorialViewModelFactory: Scope.(ParametersHolder) -> TutorialViewModel = {
    TutorialViewModel(
        this.get<LoadTutorialUseCase>(),
        this.get<ShouldShowTutorialUseCase>()
    )
}
