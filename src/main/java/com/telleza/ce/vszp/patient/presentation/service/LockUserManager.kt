/*
 * Runs LockUserUseCase in the background on the IO dispatcher, from a scope that this manager
 * owns.
 */
package com.telleza.ce.vszp.patient.presentation.service

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.vszp.patient.domain.usecase.LockUserUseCase
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LockUserManager(
    private val appDispatchers: AppDispatchers,
    private val lockUserUseCase: LockUserUseCase
) {
    private val job: CompletableJob = SupervisorJob()
    private val scope: CoroutineScope by lazy { CoroutineScope(appDispatchers.io + job) }

    fun lockUser() {
        // Fire-and-forget: each call starts its own coroutine under the supervisor job, so one
        // failed call does not cancel later ones.
        scope.launch { lockUserUseCase.execute() }
    }

}
