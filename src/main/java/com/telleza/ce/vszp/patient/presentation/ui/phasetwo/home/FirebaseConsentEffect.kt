package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

/**
 * Creates an effect that shows the Firebase consent dialog.
 *
 * @return ShowFirebaseConsentDialog effect
 */
internal object FirebaseConsentEffect : () -> HomeContract.Effect {
    override fun invoke(): HomeContract.Effect {
        // Takes no input, so every call yields the same consent-dialog effect.
        return HomeContract.Effect.ShowFirebaseConsentDialog
    }
}
