/*
 * One-off view effects: show an offline announcement, or navigate to a given Phase2Screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

sealed class Effect : ViewSideEffect {
    object ShowOfflineAnnouncement : Effect()
    data class Navigate(val screen: Phase2Screen) : Effect()
}
