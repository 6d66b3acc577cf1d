/*
 * Turns the user's biometric choice into a stored device lock option, then sends the flow to the
 * tutorial introduction. State stays empty; the whole result is a saved option followed by one
 * navigation effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.biometric

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceLockOptionUseCase
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.biometric.BiometricContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.biometric.BiometricContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.biometric.BiometricContract.State
import kotlinx.coroutines.launch

class BiometricViewModel(
    private val saveDeviceLockOptionUseCase: SaveDeviceLockOptionUseCase
) : BaseViewModel<Event, State, Effect>() {

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        if (event is Event.BiometricAllowed) {
            saveAllowedBiometric(
                if (event.allowed) DeviceLockOption.FINGER else DeviceLockOption.PIN
            )
        }
    }

    private fun saveAllowedBiometric(deviceLockOption: DeviceLockOption) {
        viewModelScope.launch {
            saveDeviceLockOptionUseCase.execute(deviceLockOption)
            // This runs only after execute returns. If execute throws, no navigation effect is
            // emitted.
            setEffect { Effect.Navigation(Screen.TutorialIntroduction) }
        }
    }
}
