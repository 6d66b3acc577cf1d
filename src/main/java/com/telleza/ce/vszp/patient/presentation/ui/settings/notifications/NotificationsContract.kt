/*
 * Describes the notification settings screen. Reload and UpdateNotificationType events come in,
 * the State holds the notification list with load and permission flags, and Navigate or SaveError
 * effects go out. State implements LoadingState, so copyState can change the loading flag and
 * message while keeping the list and flags.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.notifications

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.DeviceNotificationUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class NotificationsContract {
    sealed class Event : ViewEvent {
        object Reload : Event()
        data class UpdateNotificationType(val model: DeviceNotificationUiModel) : Event()
    }

    /**
     * notifications has no default, so every State must be built with a list. failedToLoad starts
     * false and hasPermission starts true.
     */
    data class State(
        val notifications: List<DeviceNotificationUiModel>,
        val failedToLoad: Boolean = false,
        val hasPermission: Boolean = true,
        override val messageRes: Int? = null,
        override val isLoading: Boolean = false,
    ) : LoadingState<State> {
        override fun copyState(
            isLoading: Boolean,
            messageRes: Int?,
        ): State {
            // Only the two loading fields change. For example, a State with three items and
            // failedToLoad true keeps both when isLoading becomes true.
            return copy(
                isLoading = isLoading,
                messageRes = messageRes,
            )
        }
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class SaveError(val errorMessage: String) : Effect()
    }
}
