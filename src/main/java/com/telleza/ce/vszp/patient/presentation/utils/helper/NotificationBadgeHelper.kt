/*
 * Recomputes the "contains news" badge on menu items held in a Compose snapshot list, using the
 * user's current notification types. Each item is checked in turn. An item that gains or loses a
 * badge is rebuilt through copyItem and written back at its index, and items that need no change
 * are left as they are.
 */
package com.telleza.ce.vszp.patient.presentation.utils.helper

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.presentation.model.MenuItemNotificationState
import com.telleza.ce.vszp.patient.presentation.utils.extension.containsItemFromSubList

class NotificationBadgeHelper<T : MenuItemNotificationState<T>> {

    fun updateNotificationBadges(
        items: SnapshotStateList<T>,
        notifications: List<NotificationType>
    ) {
        // Changed items are collected first and written afterwards, so the list is not modified
        // while it is being mapped.
        val itemsToUpdate = items.mapIndexedNotNull { index, item ->
            updateItemBasedOnNotifications(item, notifications)?.let {
                index to it
            }
        }
        itemsToUpdate.forEach { (index, item) -> items[index] = item }
    }

    private fun updateItemBasedOnNotifications(
        item: T,
        userNotificationTypes: List<NotificationType>
    ): T? {
        // Starts from the current badge and is overwritten in both branches that trigger an
        // update.
        var hasNotifications: Boolean = item.sectionContainsNews
        // An item with a matching type is always recopied, even if it already had a badge, while
        // an item with no match and no badge is skipped.
        val shouldUpdateItem: Boolean = when {
            item.notifications.containsItemFromSubList(userNotificationTypes) -> {
                // Sub-items are changed in place. Each flag follows whether the sub-item has a
                // matching type.
                item.subItems.forEach { subItem ->
                    subItem.sectionContainsNews =
                        userNotificationTypes.any { subItem.notifications.contains(it) }
                }

                hasNotifications = true
                true
            }
            // Reached only when there is no match but a badge is still shown, so the badge and
            // every sub-item flag are cleared.
            item.sectionContainsNews -> {
                item.subItems.forEach { subItem -> subItem.sectionContainsNews = false }

                hasNotifications = false
                true
            }
            else -> false
        }

        // Null means "unchanged". The copy reuses the same sub-item objects that were just changed
        // in place.
        return if (shouldUpdateItem) item.copyItem(hasNotifications, item.subItems) else null
    }
}
