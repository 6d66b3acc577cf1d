package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.domain.model.NotificationType
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that updates notification badges for menu items.
 *
 * This collector is responsible for updating badges on menu items when notifications
 * change. It updates both health and insurance menu items based on the latest notification list.
 *
 * @property viewModel The HomeViewModel whose menu items will be updated
 */
internal class NotificationBadgeCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<List<NotificationType>> {
    /**
     * Both menus get the same full list on every emission, so a notification type whose item sits
     * in either menu is never filtered out here.
     */
    override suspend fun emit(value: List<NotificationType>) {
        viewModel.notificationBadgeHelper.updateNotificationBadges(
            viewModel.myHealthItems,
            value
        )
        viewModel.notificationBadgeHelper.updateNotificationBadges(
            viewModel.insuranceItems,
            value
        )
    }
}
