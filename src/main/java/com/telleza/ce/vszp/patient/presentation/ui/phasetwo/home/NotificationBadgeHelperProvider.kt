package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.presentation.model.MenuSubItemState
import com.telleza.ce.vszp.patient.presentation.utils.helper.NotificationBadgeHelper

/**
 * Provides a NotificationBadgeHelper for updating notification badges on menu items.
 */
internal object NotificationBadgeHelperProvider : () -> NotificationBadgeHelper<MenuSubItemState> {
    override fun invoke(): NotificationBadgeHelper<MenuSubItemState> {
        // Each call creates a fresh helper; nothing is cached or shared between callers.
        return NotificationBadgeHelper()
    }
}
