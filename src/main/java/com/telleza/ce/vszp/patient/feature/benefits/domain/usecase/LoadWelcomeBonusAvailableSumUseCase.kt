/*
 * Derives the welcome bonus sum still available to one user from the summary that
 * LoadWelcomeBonusSummaryUseCase loads. If that user is absent, the result is NoWelcomeBonus, and
 * failures pass through unchanged.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result

class LoadWelcomeBonusAvailableSumUseCase(
    private val loadWelcomeBonusSummaryUseCase: LoadWelcomeBonusSummaryUseCase,
) {

    suspend fun execute(
        selectedUserVszpId: Long,
    ): Result<Output> =
        when (val summary = loadWelcomeBonusSummaryUseCase.execute(selectedUserVszpId)) {
            is Result.Success -> {
                // For example, suppose the summary lists users 1 and 2. If the selected id is 2
                // and that user has availableSum 50.0, the result is WelcomeBonus(availableSum =
                // 50.0, userIds = [1, 2]). If the selected id is 3, the result is NoWelcomeBonus.
                Result.success(
                    when (val data = summary.value) {
                        LoadWelcomeBonusSummaryUseCase.Output.NoWelcomeBonus -> Output.NoWelcomeBonus
                        is LoadWelcomeBonusSummaryUseCase.Output.WelcomeBonus -> data.summaryModel.list
                            .find { it.userVszpId == selectedUserVszpId }?.let {
                                // The year comes from the verify model and the consent flag from
                                // the whole summary. userIds lists every summary user, not only
                                // the selected one.
                                Output.WelcomeBonus(
                                    year = data.verifyModel.year,
                                    availableSum = it.availableSum,
                                    wasVopAgreed = data.summaryModel.isConsentToProcessPersonalDataGranted,
                                    userIds = data.summaryModel.list.map { benefitMiniUserModel -> benefitMiniUserModel.userVszpId }
                                )
                            } ?: Output.NoWelcomeBonus

                    }
                )
            }

            is Result.Failure -> summary
        }

    sealed class Output {
        object NoWelcomeBonus : Output()
        data class WelcomeBonus(
            val year: Int,
            val availableSum: Double,
            val wasVopAgreed: Boolean,
            val userIds: List<Long>
        ) :
            Output()
    }
}
