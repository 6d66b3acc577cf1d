package com.telleza.ce.vszp.patient.presentation.service

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.domain.usecase.RemoveUnreadNotificationInScreenUseCase
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RemoveUnreadNotificationManager(
    private val appDispatchers: AppDispatchers,
    private val removeUnreadNotificationInScreenUseCase: RemoveUnreadNotificationInScreenUseCase,
) {
    /**
     * SupervisorJob keeps the scope usable after one removal fails, so later calls still launch.
     */
    private val job: CompletableJob = SupervisorJob()
    private val scope: CoroutineScope by lazy {
        CoroutineScope(appDispatchers.io + job)
    }

    /**
     * Returns at once; the removal runs later on the io dispatcher, so callers can't assume it has
     * finished.
     */
    fun removeNotification(type: NotificationType) {
        scope.launch {
            removeUnreadNotificationInScreenUseCase.execute(type)
        }
    }
}
