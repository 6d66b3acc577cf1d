/*
 * Checks whether the selected user may draw the welcome bonus and loads the welcome bonus summary
 * only if so. A failure from either load is returned unchanged. A user who is not entitled gets
 * NoWelcomeBonus without the summary being loaded.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WelcomeBonusSummaryModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WelcomeBonusVerifyModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.WelcomeBonusRepository

/**
 * Load entitlement to welcome bonus information and summary for given user.
 */
class LoadWelcomeBonusSummaryUseCase(private val repository: WelcomeBonusRepository) {

    /**
     * Keeps "not entitled" as a successful outcome, separate from a load failure, so callers
     * handle three cases: failure, NoWelcomeBonus or WelcomeBonus.
     */
    sealed class Output {
        object NoWelcomeBonus : Output()

        data class WelcomeBonus(
            val verifyModel: WelcomeBonusVerifyModel,
            val summaryModel: WelcomeBonusSummaryModel
        ) : Output()
    }

    suspend fun execute(selectedUserVszpId: Long): Result<Output> =
        when (val verifyPermissionsResult = repository.loadVerifyWelcomeBonusPermissions(selectedUserVszpId)) {
            is Result.Success -> {
                val verifyWelcomeBonus = verifyPermissionsResult.value
                if (verifyWelcomeBonus.isEntitledToDrawWelcomeBonus) {
                    // The summary load takes no user id; it is tied to the selected user only
                    // because it is paired with the verify result loaded for that id.
                    when (val summaryResult = repository.loadWelcomeBonusSummary()) {
                        is Result.Failure -> summaryResult
                        is Result.Success -> {
                            val completeWelcomeBonus = summaryResult.value
                            Result.success(Output.WelcomeBonus(verifyWelcomeBonus, completeWelcomeBonus))
                        }
                    }
                } else {
                    Result.success(Output.NoWelcomeBonus)
                }
            }
            is Result.Failure -> verifyPermissionsResult
        }
}
