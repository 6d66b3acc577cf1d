/*
 * Loads the welcome bonus verification permissions for a user by delegating to
 * WelcomeBonusRepository and returning its Result unchanged.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WelcomeBonusVerifyModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.WelcomeBonusRepository

class LoadWelcomeBonusPermissionsUseCase(
    private val repository: WelcomeBonusRepository,
) {
    suspend fun execute(
        selectedUserVszpId: Long
    ): Result<WelcomeBonusVerifyModel> =
        repository.loadVerifyWelcomeBonusPermissions(selectedUserVszpId)

}
