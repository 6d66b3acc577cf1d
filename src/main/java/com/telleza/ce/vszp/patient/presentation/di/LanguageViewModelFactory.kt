/*
 * Creates a LanguageViewModel with no dependencies, using neither the scope nor any passed
 * parameters.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.settings.language.LanguageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LanguageViewModelFactory: Scope.(ParametersHolder) -> LanguageViewModel = {
    LanguageViewModel()
}
