/*
 * Gathers the Benefits screen's marketing, wallet, loyalty and welcome-bonus results by starting
 * each use case concurrently inside one coroutineScope, then awaiting them into an Output. The
 * scope returns only after every started call finishes, and an exception from any call cancels the
 * others and is rethrown from execute.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.model.MarketingModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadBenefitsUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusAvailableSumUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Refreshes all Benefits screen data in parallel.
 *
 * The wallet is only awaited for non-child users; loyalty and welcome-bonus
 * data are only loaded when [selectedUserVszpId] is known.
 */
class RefreshBenefitsScreenUseCase(
    private val walletUseCase: WalletUseCase,
    private val marketingUseCase: MarketingUseCase,
    private val loadBenefitsUseCase: LoadBenefitsUseCase,
    private val loadWelcomeBenefitAvailableSumUseCase: LoadWelcomeBonusAvailableSumUseCase
) {
    suspend fun execute(
        isChild: Boolean,
        year: Int,
        language: LanguageModel,
        selectedUserVszpId: Long?
    ): Output = coroutineScope {
        // The wallet call starts even for child users, and the scope still waits for it to finish;
        // only its result is dropped below.
        val walletDeferred = async { walletUseCase.execute(year) }
        // This is null when selectedUserVszpId is null, so no loyalty call starts and
        // loyaltyResult stays null.
        val loyaltyDeferred = selectedUserVszpId?.let { userId ->
            async { loadBenefitsUseCase.execute(userId, language.code) }
        }
        val benefitsDeferred = async { marketingUseCase.execute(isChild, language) }
        val welcomeBenefitDeferred = selectedUserVszpId?.let { userId ->
            async { loadWelcomeBenefitAvailableSumUseCase.execute(userId) }
        }

        // When isChild is true, walletResult is null whatever the wallet call returned.
        val walletResult = if (!isChild) walletDeferred.await() else null
        val loyaltyResult = loyaltyDeferred?.await()
        val benefitsResult = benefitsDeferred.await()
        val welcomeBenefitResult = welcomeBenefitDeferred?.await()

        Output(
            benefitsResult = benefitsResult,
            walletResult = walletResult,
            loyaltyResult = loyaltyResult,
            welcomeBenefitResult = welcomeBenefitResult
        )
    }

    /**
     * Only benefitsResult is always set; each other field is null when its call was skipped or,
     * for the wallet, ignored.
     */
    data class Output(
        val benefitsResult: Result<List<MarketingModel>>,
        val walletResult: Result<WalletUseCase.WalletOutput>?,
        val loyaltyResult: Result<BenefitModel>?,
        val welcomeBenefitResult: Result<LoadWelcomeBonusAvailableSumUseCase.Output>?
    )
}
