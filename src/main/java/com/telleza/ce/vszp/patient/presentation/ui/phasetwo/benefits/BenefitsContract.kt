/*
 * Defines the benefits screen's state, events and effects. State holds four sections (wallet,
 * marketing benefits, loyalty, welcome bonus), each built on SectionState. Each section implements
 * copyLoading, copyFailure and copySuccess, which return a new section value instead of changing
 * the current one. Failure clears the section's data and sets errorMessage. Success maps domain
 * output to UI models and clears errorMessage.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.core.base.ViewState
import com.telleza.ce.vszp.patient.domain.model.MarketingModel
import com.telleza.ce.vszp.patient.domain.usecase.WalletUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramSummaryModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusAvailableSumUseCase.Output
import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.model.AmountStringFormat
import com.telleza.ce.vszp.patient.presentation.model.BenefitGroupState
import com.telleza.ce.vszp.patient.presentation.model.BenefitState
import com.telleza.ce.vszp.patient.presentation.model.WalletMiniState
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.SectionState

class BenefitsContract {
    /**
     * The screen-level isLoading defaults to false, while the wallet and benefits sections default
     * to loading. The loyalty and welcome sections stay null until a value is assigned.
     */
    data class State(
        val isLoading: Boolean = false,
        val child15Plus: Boolean = false,
        val isChild: Boolean = false,
        val walletState: WalletState = WalletState(),
        val benefitsState: BenefitsState = BenefitsState(),
        val loyaltyState: LoyaltyState? = null,
        val welcomeBenefitState: WelcomeBenefitState? = null
    ) : ViewState

    data class WalletState(
        val walletMini: WalletMiniState? = null,
        val walletMaxi: BenefitGroupState? = null,
        override val isLoading: Boolean = true,
        override val errorMessage: String? = null
    ) : SectionState<WalletUseCase.WalletOutput, WalletState>(isLoading, errorMessage) {

        /** Title of the wallet section. */
        val mainTitle: Int get() = R.string.benefits_wallet_section_title

        /** Text under the partner benefits title. */
        val currentWalletDescription: Int get() = R.string.benefits_partner_description

        override fun copyLoading(isLoading: Boolean): WalletState {
            return copy(isLoading = isLoading)
        }

        /**
         * isLoading is kept as it is here and in copySuccess, so only copyLoading changes the
         * loading flag.
         */
        override fun copyFailure(errorMessage: String?): WalletState {
            return copy(
                walletMini = null,
                walletMaxi = null,
                errorMessage = errorMessage
            )
        }

        /**
         * walletMini is null whenever the output has no mini model. walletMaxi is always mapped
         * from the benefit group.
         */
        override fun copySuccess(result: WalletUseCase.WalletOutput): WalletState {
            return copy(
                walletMini = result.walletMiniModel?.toState(),
                walletMaxi = result.benefitGroupModel.toState(),
                errorMessage = null
            )
        }

    }

    /**
     * The outcome is encoded by the subclass rather than by fields. A plain WelcomeBenefitState
     * has no result yet. The nested subclasses stand for success with an amount, no bonus, or
     * failure.
     */
    open class WelcomeBenefitState(
        override val isLoading: Boolean = false, override val errorMessage: String? = null
    ) : SectionState<Output, WelcomeBenefitState>(isLoading, errorMessage) {

        override fun copyLoading(isLoading: Boolean): WelcomeBenefitState {
            // This builds the base type, so each nested subclass overrides copyLoading to keep its
            // own type and data.
            return WelcomeBenefitState(isLoading, errorMessage)
        }

        override fun copyFailure(errorMessage: String?): WelcomeBenefitState {
            // Unlike the other sections, failure here also forces isLoading to false.
            return WelcomeBenefitFailureState(false, errorMessage)
        }

        override fun copySuccess(result: Output): WelcomeBenefitState {
            // The when is exhaustive over Output, so a new Output case must be handled here. The
            // bonus sum is formatted with TwoDecimalOmitZero.
            return when (result) {
                is Output.WelcomeBonus -> WelcomeBenefitSuccessState(
                    availableSum = Amount(
                        result.availableSum,
                        true,
                        AmountStringFormat.TwoDecimalOmitZero
                    )
                )

                Output.NoWelcomeBonus -> WelcomeBenefitNotAvailableState()
            }
        }

        /**
         * copy(isLoading) passes the value by position to the only constructor parameter.
         */
        data class WelcomeBenefitNotAvailableState(
            override val isLoading: Boolean = false
        ) : WelcomeBenefitState() {
            override fun copyLoading(isLoading: Boolean): WelcomeBenefitState {
                return copy(isLoading)
            }
        }

        /**
         * errorMessage is passed to the base constructor as well as overridden, so the base
         * SectionState also receives the message.
         */
        data class WelcomeBenefitFailureState(
            override val isLoading: Boolean = false,
            override val errorMessage: String?
        ) : WelcomeBenefitState(errorMessage = errorMessage) {
            override fun copyLoading(isLoading: Boolean): WelcomeBenefitState {
                return copy(isLoading = isLoading)
            }
        }

        /**
         * copyFailure and copySuccess are inherited from the base. They ignore the current
         * subclass and return a fresh failure, success or not-available state.
         */
        data class WelcomeBenefitSuccessState(
            val availableSum: Amount,
            override val isLoading: Boolean = false
        ) : WelcomeBenefitState() {
            override fun copyLoading(isLoading: Boolean): WelcomeBenefitState {
                return copy(isLoading = isLoading)
            }
        }
    }

    data class LoyaltyState(
        val loyaltyProgramModel: LoyaltyProgramSummaryModel? = null,
        override val isLoading: Boolean = true,
        override val errorMessage: String? = null
    ) : SectionState<BenefitModel, LoyaltyState>(isLoading, errorMessage) {

        override fun copyLoading(isLoading: Boolean): LoyaltyState {
            return copy(isLoading = isLoading)
        }

        /**
         * The loyalty model is dropped on failure, so the UI cannot show stale data next to an
         * error.
         */
        override fun copyFailure(errorMessage: String?): LoyaltyState {
            return copy(loyaltyProgramModel = null, errorMessage = errorMessage)
        }

        /**
         * Only loyaltyProgram is taken from BenefitModel; its other fields are ignored.
         */
        override fun copySuccess(result: BenefitModel): LoyaltyState {
            return copy(loyaltyProgramModel = result.loyaltyProgram, errorMessage = null)
        }

    }

    data class BenefitsState(
        val benefits: List<BenefitState> = emptyList(),
        override val isLoading: Boolean = true,
        override val errorMessage: String? = null
    ) : SectionState<List<MarketingModel>, BenefitsState>(isLoading, errorMessage) {
        override fun copyLoading(isLoading: Boolean): BenefitsState {
            return copy(isLoading = isLoading)
        }

        override fun copyFailure(errorMessage: String?): BenefitsState {
            return copy(benefits = emptyList(), errorMessage = errorMessage)
        }

        /**
         * Each MarketingModel maps to one BenefitState, in the same order. An empty input gives an
         * empty benefits list with errorMessage cleared.
         */
        override fun copySuccess(result: List<MarketingModel>): BenefitsState {
            return copy(benefits = result.map { it.toState() }, errorMessage = null)
        }
    }

    /**
     * Events the screen accepts: RestartWallet, RestartBenefit and RefreshScreen.
     */
    sealed class Event : ViewEvent {
        object RestartWallet : Event()
        object RestartBenefit : Event()
        object RefreshScreen : Event()
    }

    /**
     * Effect has no members, so the screen declares no distinct side effects.
     */
    class Effect : ViewSideEffect
}
