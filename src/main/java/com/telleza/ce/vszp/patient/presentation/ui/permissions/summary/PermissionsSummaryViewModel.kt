/*
 * Handles the summary screen's only event, Next. It stores false for showing the permissions
 * summary, then emits an effect that navigates to the authentication flow.
 */
package com.telleza.ce.vszp.patient.presentation.ui.permissions.summary

import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.usecase.SetShouldShowPermissionsSummaryUseCase
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class PermissionsSummaryViewModel(
    private val setShouldShowPermissionsSummaryUseCase: SetShouldShowPermissionsSummaryUseCase,
) : BaseViewModel<PermissionsSummaryContract.Event, PermissionsSummaryContract.State, PermissionsSummaryContract.Effect>() {

    /**
     * The state has no fields and only satisfies the base view model's type parameter.
     */
    override fun setInitialState() = PermissionsSummaryContract.State()

    override fun handleEvents(event: PermissionsSummaryContract.Event) =
        when (event) {
            PermissionsSummaryContract.Event.Next -> {
                // Called before the navigation effect is set, so the flag update is issued before
                // the screen asks to leave.
                setShouldShowPermissionsSummaryUseCase.execute(false)
                setEffect { PermissionsSummaryContract.Effect.Navigate(Screen.AuthenticationNavigation) }
            }
        }
}
