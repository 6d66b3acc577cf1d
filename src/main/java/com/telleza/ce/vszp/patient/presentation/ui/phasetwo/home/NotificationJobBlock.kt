package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import kotlinx.coroutines.CoroutineScope

/**
 * A suspending block that collects notifications and updates badges in coroutine scope.
 *
 * This block collects waiting notifications from the repository and creates a
 * NotificationBadgeCollector to handle updating menu item badges for each notification batch.
 *
 * @property viewModel The HomeViewModel that provides access to notification repository and badge helper
 */
internal class NotificationJobBlock(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the launching job is cancelled, so this
        // block runs as long as notificationJob stays active.
        viewModel.notificationRepository.getWaitingNotificationsInScreens()
            .collect(NotificationBadgeCollector(viewModel))
    }
}
