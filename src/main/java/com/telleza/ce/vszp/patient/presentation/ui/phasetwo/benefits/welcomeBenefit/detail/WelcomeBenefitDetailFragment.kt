/*
 * Hosts the welcome-benefit detail Compose screen, wiring it to a Koin-provided view model and the
 * parent activity's menu. SetContent hands the screen the current state, the effect stream and
 * callbacks, and onEffect handles each emitted effect by navigating, opening a link or showing
 * user selection.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import androidx.compose.runtime.Composable
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeBenefitDetailFragment : BaseComposeFragment() {

    private val viewModel by viewModel<WelcomeBenefitDetailViewModel>()
    private val menuView by ParentActivityDelegate<MenuView>(this)

    @Composable
    override fun SetContent() {

        val selectedUserState = viewModel.selectedUserState

        WelcomeBenefitDetailScreen(
            viewModel.viewState.value,
            selectedUserState,
            viewModel.effect,
            ::onEffect,
            { event ->
                viewModel.setEvent(event)
            }, { screen ->
                requireActivity().navigate(screen)
            })
    }

    private fun onEffect(effect: WelcomeBenefitDetailContract.Effect) {

        when (effect) {
            is WelcomeBenefitDetailContract.Effect.Navigate -> activity?.navigate(effect.screen)
            is WelcomeBenefitDetailContract.Effect.HandleLink -> {
                context?.openLink(effect.link)
            }
            WelcomeBenefitDetailContract.Effect.HandleFabButtonClick -> {

                val state = viewModel.viewState.value
                // Only the WelcomeBonus data state carries user ids, so any other state gives the
                // menu an empty list.
                val selectableListOfUsers = when (state) {
                    is WelcomeBenefitDetailContract.State.DataState.WelcomeBonus -> state.userIds
                    else -> listOf()
                }
                menuView.onShowUserSelectionClicked(selectableListOfUsers)
            }
            is WelcomeBenefitDetailContract.Effect.OldNavigate -> navigate(
                effect.to,
                effect.from
            )
        }
    }
}
