package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.verifyDocuments.VerifyDocumentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Callers must pass identificationNumber, then nextScreen. elementAt reads by position, so swapping or omitting
 * them makes creation fail.
 */
internal object VerifyDocumentsViewModelDefinition : (Scope, ParametersHolder) -> VerifyDocumentsViewModel {
    override fun invoke(scope: Scope, args: ParametersHolder): VerifyDocumentsViewModel =
        VerifyDocumentsViewModel(
            identificationNumber = args.elementAt(0, String::class),
            nextScreen = args.elementAt(1, Screen::class),
            registerEntrustedPersonUseCase = scope.get(),
            failureFormatter = scope.get()
        )
}
