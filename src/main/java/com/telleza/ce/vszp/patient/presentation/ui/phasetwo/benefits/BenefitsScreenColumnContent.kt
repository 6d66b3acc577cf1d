/*
 * Builds the benefits screen body: a welcome-benefit section, an optional wallet section, a
 * loyalty program section and a benefits section, stacked top to bottom, with a pull-to-refresh
 * indicator drawn over them at the top center. Each section reads its state from the nullable view
 * model. With no view model, the welcome and loyalty sections get null state and the wallet and
 * benefits sections are skipped. Action objects wrapping the view model or the navigation callback
 * are handed to the sections to handle clicks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SectionTitleItem

/**
 * Takes all its inputs as constructor values, so invoke can be called as an extension inside a
 * parent ColumnScope; the body does not use that receiver.
 */
internal class BenefitsScreenColumnContent(
    private val viewModel: BenefitsViewModel?,
    private val pullRefreshState: PullRefreshState,
    private val onNavigation: (Phase2Screen) -> Unit,
    private val state: BenefitsContract.State,
    private val context: Context,
    private val selectedUser: State<UserState>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                val welcomeBenefitState = viewModel?.welcomeBenefitState?.value

                // Keyed on onNavigation, so the same WelcomeBenefitNavigation instance survives
                // recompositions and is rebuilt only when the callback changes; the other action
                // objects below are created anew on each recomposition.
                val welcomeBenefitAction = remember(onNavigation) {
                    WelcomeBenefitNavigation(onNavigation)
                }
                WelcomeBenefitAnySection(welcomeBenefitState, welcomeBenefitAction)

                // The wallet title, section and spacer appear only when child15Plus is false, so
                // WalletSection always receives false for child15Plus.
                if (!state.child15Plus) {
                    SectionTitleItem(
                        iconId = R.drawable.ic_redeem_pink_32,
                        textId = R.string.home_wallet_label,
                    )

                    val walletState = viewModel?.walletState
                    // With a null view model, the wallet title and the spacer still render but the
                    // section itself is left out.
                    if (walletState != null) {
                        WalletSection(
                            walletState = walletState.value,
                            child15Plus = state.child15Plus,
                            context = context,
                            selectedUser = selectedUser,
                            onNavigation = onNavigation,
                            action = WalletNavigationAction(viewModel),
                        )
                    }

                    Spacer24()
                }

                // Always shown: its state is null when either the view model or its loyaltyState
                // is null.
                val loyaltyState = viewModel?.loyaltyState
                LoyaltyProgramSection(
                    loyaltyProgramState = loyaltyState?.value,
                    action = LoyaltyProgramAction(viewModel, onNavigation),
                )

                SectionTitleItem(
                    iconId = R.drawable.ic_benefits_pink_32,
                    textId = R.string.home_benefits_label,
                )

                val benefitsState = viewModel?.benefitsState
                // Same pattern as the wallet: the title is always drawn, but the section appears
                // only when benefitsState exists.
                if (benefitsState != null) {
                    BenefitsSection(
                        benefitsState = benefitsState.value,
                        context = context,
                        action = BenefitsDetailAction(viewModel),
                    )
                }

                Spacer16()
            }

            // Placed after the Column inside the Box, so the indicator draws on top of the
            // content. refreshing is true only when viewState exists and isLoading is true, so a
            // null view model means not refreshing.
            val viewState = viewModel?.viewState?.value
            PullRefreshIndicator(
                refreshing = (viewState?.isLoading == true),
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                scale = false,
            )
        }
    }
}
