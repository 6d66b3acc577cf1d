/*
 * Sets the contract for menu items that expose a news flag, sub-items and notification types.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.NotificationType

abstract class MenuItemNotificationState<T> {
    abstract val sectionContainsNews: Boolean
    abstract val subItems: List<MenuSubItemState>
    abstract val notifications: List<NotificationType>

    /**
     * Returns T, so each implementation rebuilds its own type with the new flag and sub-items.
     */
    abstract fun copyItem(sectionContainsNews: Boolean, subItems: List<MenuSubItemState>): T
}
