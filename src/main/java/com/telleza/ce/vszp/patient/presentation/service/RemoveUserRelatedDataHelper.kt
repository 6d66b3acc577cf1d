package com.telleza.ce.vszp.patient.presentation.service

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.vszp.patient.data.framework.local.VszpDatabase
import com.telleza.ce.vszp.patient.data.framework.local.onUserLogouted
import com.telleza.ce.vszp.patient.data.repository.source.local.PinPreferenceSrc
import com.telleza.ce.vszp.patient.domain.usecase.ClearUserRelatedDataUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RemoveAllUnreadNotificationUseCase
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RemoveUserRelatedDataHelper internal constructor(
    private val removeAllUnreadNotificationUseCase: RemoveAllUnreadNotificationUseCase,
    private val pinPreference: PinPreferenceSrc,
    private val userRelatedDataUseCase: ClearUserRelatedDataUseCase,
    private val appDispatchers: AppDispatchers,
    private val vszpDatabase: VszpDatabase
) {
    private val job: CompletableJob = SupervisorJob()
    private val scope: CoroutineScope by lazy {
        CoroutineScope(appDispatchers.io + job)
    }

    /**
     * Returns at once. The steps run in order in one coroutine; if one throws, the later steps are
     * skipped, but later calls still launch under the SupervisorJob.
     */
    fun removeUserData() {
        scope.launch {
            userRelatedDataUseCase.execute()
            removeAllUnreadNotificationUseCase.execute()
            pinPreference.clear()
            vszpDatabase.onUserLogouted()
        }
    }
}
