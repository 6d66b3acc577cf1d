/*
 * Backs the biometrics setting by reading the stored device lock option once at construction and
 * exposing it as a Compose boolean. A SetBiometrics event saves FINGER or PIN through the save use
 * case. The boolean changes only after that save succeeds. getErrorSideEffect wraps a formatted
 * message in an Error effect for the base class.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.biometrics

import androidx.compose.runtime.mutableStateOf
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption
import com.telleza.ce.vszp.patient.domain.usecase.LoadDeviceLockOptionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceLockOptionUseCase

class BiometricsViewModel(
    private val saveDeviceLockOptionUseCase: SaveDeviceLockOptionUseCase,
    loadDeviceLockOptionUseCase: LoadDeviceLockOptionUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<BiometricsContract.Event, BiometricsContract.State, BiometricsContract.Effect>(failureFormatter) {

    /**
     * True only when the stored option is FINGER; any other option reads as disabled. The value is
     * read once here, so later changes made outside this view model do not show.
     */
    val biometricsEnabled = mutableStateOf(loadDeviceLockOptionUseCase.execute() == DeviceLockOption.FINGER)

    override fun getErrorSideEffect(errorMessage: String): BiometricsContract.Effect = BiometricsContract.Effect.Error(ErrorHolder(errorMessage))

    override fun setInitialState() = BiometricsContract.State()

    override fun handleEvents(event: BiometricsContract.Event) {
        when (event) {
           is BiometricsContract.Event.SetBiometrics -> changeBiometrics(event.allow)
        }
    }

    private fun changeBiometrics(allow: Boolean) {
        val deviceLockOption = if (allow) DeviceLockOption.FINGER else DeviceLockOption.PIN
        // The flag is set in onSuccess, so a failed save leaves the switch at its previous value.
        executeUseCase({ saveDeviceLockOptionUseCase.execute(deviceLockOption) }, onSuccess = { biometricsEnabled.value = allow })
    }
}
