/*
 * Exposes two things to the entry screen: the maintenance state taken from RemoteConfigManager,
 * and a suspend check of whether a PIN should be shown. Each new instance also sends one Firebase
 * event naming the language selected at construction time.
 */
package com.telleza.ce.vszp.patient.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowPinUseCase
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.general.remoteconfig.model.MaintenanceResult
import com.telleza.ce.vszp.patient.presentation.utils.extension.selectedLanguage
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class EntryActivityViewModel(
    integrationRepository: IntegrationRepository,
    remoteConfigManager: RemoteConfigManager,
    private val shouldShowPinUseCase: ShouldShowPinUseCase,
) : ViewModel() {

    /**
     * Starts as Loading and keeps collecting upstream for 3000 ms after the last subscriber
     * leaves, so a quick resubscribe reuses the running collection instead of restarting it.
     */
    val maintenanceResult: StateFlow<MaintenanceResult> =
        remoteConfigManager
            .maintenanceResult
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(3000L),
                MaintenanceResult.Loading,
            )

    init {
        integrationRepository
            .sendFirebaseEvent(getFirebaseEvent(languageModel = selectedLanguage))
    }

    suspend fun shouldShowPin() = shouldShowPinUseCase.execute()

    /**
     * The when is exhaustive over the three languages, so adding a LanguageModel entry stops
     * compilation here until it gets an event.
     */
    private fun getFirebaseEvent(languageModel: LanguageModel) = when (languageModel) {
        LanguageModel.SLOVAK -> FirebaseEvent.APP_LANGUAGE_SVK
        LanguageModel.ENGLISH -> FirebaseEvent.APP_LANGUAGE_ENG
        LanguageModel.HUNGARIAN -> FirebaseEvent.APP_LANGUAGE_HU
    }
}
