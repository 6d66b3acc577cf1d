/*
 * Gathers the home screen's data by running several use cases at once in one coroutine scope and
 * packing their results into a single Output. Banners, wallet, marketing, security challenge and
 * saldo always start, and loyalty starts only when a selected user id is given.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.BannerModel
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.model.MarketingModel
import com.telleza.ce.vszp.patient.domain.model.SaldoModel
import com.telleza.ce.vszp.patient.domain.model.SecurityChallengeModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadBenefitsUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class RefreshHomeScreenUseCase(
    private val bannersUseCase: BannersUseCase,
    private val walletUseCase: WalletUseCase,
    private val marketingUseCase: MarketingUseCase,
    private val saldoUseCase: SaldoUseCase,
    private val loadSecurityChallengeUseCase: LoadSecurityChallengeUseCase,
    private val loadBenefitsUseCase: LoadBenefitsUseCase,
) {
    /**
     * A nullable field is null when its source was skipped: wallet and saldo for a child profile,
     * and loyalty when no selected user id was passed. benefitsResult holds the marketing use
     * case's result.
     */
    data class Output(
        val bannersResult: Result<List<BannerModel>>,
        val benefitsResult: Result<List<MarketingModel>>,
        val walletResult: Result<WalletUseCase.WalletOutput>?,
        val saldoResult: Result<SaldoModel>?,
        val eBranchResult: Result<SecurityChallengeModel?>,
        val loyaltyResult: Result<BenefitModel>?,
    )

    /**
     * Returns only after every started job has ended, since coroutineScope waits for all its
     * children, including the wallet and saldo jobs whose results a child profile drops. For
     * example, isChild = true with selectedUserVszpId = null gives null wallet, saldo and loyalty
     * results.
     */
    suspend fun execute(
        isChild: Boolean,
        year: Int,
        insurerId: Long,
        selectedUserVszpId: Long?,
        language: LanguageModel,
    ): Output = coroutineScope {
        val banners = async { bannersUseCase.execute(isChild, language) }
        val wallet = async { walletUseCase.execute(year) }
        val marketing = async { marketingUseCase.execute(isChild, language) }
        val eBranch = async { loadSecurityChallengeUseCase.execute() }
        val saldo = async { saldoUseCase.execute(insurerId) }
        /**
         * Without a selected user id no loyalty job starts, so loyalty stays null and so does
         * loyaltyResult.
         */
        val loyalty = selectedUserVszpId?.let { vszpID ->
            async { loadBenefitsUseCase.execute(vszpID, language.code) }
        }

        // Wallet and saldo results are not awaited for a child profile
        Output(
            bannersResult = banners.await(),
            walletResult = if (isChild) null else wallet.await(),
            benefitsResult = marketing.await(),
            eBranchResult = eBranch.await(),
            saldoResult = if (isChild) null else saldo.await(),
            loyaltyResult = loyalty?.await(),
        )
    }
}
