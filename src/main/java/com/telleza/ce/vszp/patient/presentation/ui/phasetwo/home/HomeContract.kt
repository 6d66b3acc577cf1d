/*
 * Defines the home screen's contract: one screen-level State, the Events the view sends, the
 * Effects it receives, and three section states for banners, benefits and wallet. Each section
 * state extends SectionState and implements copyLoading, copyFailure and copySuccess, so shared
 * code can move a section between loading, failure and success by returning new copies. Failure
 * clears the section's data and stores the message, while success clears the message and stores
 * the mapped result. Neither of them changes isLoading, so loading has to be switched separately
 * through copyLoading.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.core.base.ViewState
import com.telleza.ce.vszp.patient.domain.model.BannerModel
import com.telleza.ce.vszp.patient.domain.model.MarketingModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.usecase.WalletUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramSummaryModel
import com.telleza.ce.vszp.patient.presentation.model.BenefitGroupState
import com.telleza.ce.vszp.patient.presentation.model.BenefitState
import com.telleza.ce.vszp.patient.presentation.model.EBranchState
import com.telleza.ce.vszp.patient.presentation.model.WalletMiniState
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.SectionState

class HomeContract {

    /**
     * Starts in the loading state with no banners. On success, the banner list is stored exactly
     * as received.
     */
    data class BannersState(
        override val isLoading: Boolean = true,
        override val errorMessage: String? = null,
        val banners: List<BannerModel> = emptyList()
    ) : SectionState<List<BannerModel>, BannersState>(isLoading, errorMessage) {

        override fun copyLoading(isLoading: Boolean) = copy(isLoading = isLoading)

        override fun copyFailure(errorMessage: String?) =
            copy(errorMessage = errorMessage, banners = emptyList())

        override fun copySuccess(result: List<BannerModel>) =
            copy(errorMessage = null, banners = result)

    }

    /**
     * The result type is a list of MarketingModel, but it is stored as BenefitState through
     * toState, so what is loaded and what is rendered are different types.
     */
    data class BenefitsState(
        val benefits: List<BenefitState> = emptyList(),
        override val isLoading: Boolean = true,
        override val errorMessage: String? = null,
    ) : SectionState<List<MarketingModel>, BenefitsState>(isLoading, errorMessage) {

        override fun copyLoading(isLoading: Boolean) = copy(isLoading = isLoading)

        override fun copyFailure(errorMessage: String?) =
            copy(benefits = emptyList(), errorMessage = errorMessage)

        override fun copySuccess(result: List<MarketingModel>) =
            copy(benefits = result.map { it.toState() }, errorMessage = null)

    }

    /**
     * Unlike the section states, the screen-level state starts out not loading. isChild and owner
     * stay null until they are set, and isPayer defaults to true.
     */
    data class State(
        val isLoading: Boolean = false,
        val saldoSum: Double? = null,
        val isPayer: Boolean = true,
        val isChild: Boolean? = null,
        val owner: UserModel? = null,
        val eBranchState: EBranchState? = null,
    ) : ViewState

    sealed class Event : ViewEvent {
        object RestartScreen : Event()
        object RestartBenefit : Event()
        object RestartBanners : Event()
        data class FirebaseConsent(val consent: Boolean) : Event()
        data class EPobockaLogin(val fromPushNotification: Boolean) : Event()
        object RestartWallet : Event()
    }

    sealed class Effect : ViewSideEffect {
        object ShowFirebaseConsentDialog : Effect()
        data class ShowLoyaltyProgramDialog(
            val loyaltyProgramModel: LoyaltyProgramSummaryModel,
            val selectedUserVszpId: Long
        ) : Effect()
    }

    /**
     * Holds two views built from one WalletOutput: a compact one and a benefit-group one.
     */
    data class WalletState(
        val walletMini: WalletMiniState? = null,
        val walletMaxi: BenefitGroupState? = null,
        override val isLoading: Boolean = true,
        override val errorMessage: String? = null
    ) : SectionState<WalletUseCase.WalletOutput, WalletState>(isLoading, errorMessage) {

        override fun copyLoading(isLoading: Boolean) = copy(isLoading = isLoading)

        override fun copyFailure(errorMessage: String?) =
            copy(walletMini = null, walletMaxi = null, errorMessage = errorMessage)

        /**
         * walletMini becomes null when the output has no mini model, whereas benefitGroupModel is
         * mapped with no null check.
         */
        override fun copySuccess(result: WalletUseCase.WalletOutput) =
            copy(
                walletMini = result.walletMiniModel?.toState(),
                walletMaxi = result.benefitGroupModel.toState(),
                errorMessage = null
            )

    }
}
