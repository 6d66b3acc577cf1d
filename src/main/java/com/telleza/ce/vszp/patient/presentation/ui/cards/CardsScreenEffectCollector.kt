/*
 * Forwards effects from a suspending collector to a plain callback. Navigate is rebuilt with the
 * same screen, ShowOfflineAnnouncement passes through, and any other effect is dropped.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

internal class CardsScreenEffectCollector(
    private val onEffect: (Effect) -> Unit
) : suspend (Effect) -> Unit {
        override suspend fun invoke(effect: Effect) {
            if (effect is Effect.Navigate) {
                onEffect(Effect.Navigate(effect.screen))
            } else if (effect is Effect.ShowOfflineAnnouncement) {
                onEffect(Effect.ShowOfflineAnnouncement)
            }
        }
    }
