/*
 * Keeps the screen's on/off Firebase consent flag in step with storage and the integration layer.
 * The constructor seeds state from the stored value in userRepository. Each FirebaseConsent event
 * is applied only while the network is available: the value goes first to integrationRepository,
 * then to userRepository, and only then into state. When offline, nothing is written and a
 * one-shot Error effect is emitted instead.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.consents.appActivity

import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.presentation.ui.settings.consents.appActivity.AppActivityConsentContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.settings.consents.appActivity.AppActivityConsentContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.settings.consents.appActivity.AppActivityConsentContract.State

class AppActivityConsentViewModel(
    private val userRepository: UserRepository,
    private val integrationRepository: IntegrationRepository
) :
    BaseViewModel<AppActivityConsentContract.Event, AppActivityConsentContract.State, AppActivityConsentContract.Effect>() {

    init {
        // Passes the stored consent positionally as the first parameter of State's copy.
        setState { copy(userRepository.getFirebaseConsent()) }
    }

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.FirebaseConsent -> {
                setFirebaseConsent(event.consent)
            }
        }
    }

    private fun setFirebaseConsent(consent: Boolean) {
        // The consent can only be changed while the network is reachable
        if (integrationRepository.isNetworkAvailable) {
            integrationRepository.setFirebaseConsent(consent)
            userRepository.setFirebaseConsent(consent)
            setState { copy(consent) }
        } else {
            setEffect { Effect.Error }
        }
    }
}
