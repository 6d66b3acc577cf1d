/*
 * Shows the cards screen in Compose, with state from CardsViewModel and menu availability from the
 * parent activity's MenuView. Effects from the view model come back through onNavigationEvent and
 * either navigate or open an offline info dialog. The isDialogShown flag stops repeat dialogs:
 * showOfflineDialog sets it, and the result listener registered in onCreate clears it when the
 * dialog reports back.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.CardsOfflineInfoDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuState
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.utils.extension.setSimpleDialogFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardsFragment : BaseComposeFragment(FirebaseEvent.INSURANCE_CARD_SECTION) {

    private val viewModel: CardsViewModel by viewModel()
    private val menuView: MenuView by ParentActivityDelegate(this)

    /**
     * True from the moment the offline dialog is shown until its fragment result arrives; while
     * true, further offline announcements are ignored.
     */
    private var isDialogShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request key is the same string used as the dialog tag in showOfflineDialog.
        setSimpleDialogFragmentResultListener(
            "CARDS_OFFLINE_INFO_DIALOG_REQUEST"
        ) { _, _ ->
            isDialogShown = false
        }
    }

    @Composable
    override fun SetContent() {
        // Collecting the menu flow as state recomposes the screen whenever menu button
        // availability changes.
        val menuState: MenuState by menuView.isMenuButtonAvailableFlow.collectAsState()

        CardsScreen(
            viewState = viewModel.viewState.value,
            insuranceCardState = viewModel.insuranceCards,
            vaccinationCardState = viewModel.vaccinationCards,
            overcomeCovidCardState = viewModel.overcomeCards,
            testingCardState = viewModel.testingCards,
            onMenuClicked = { menuView.onMenuClicked() },
            onUserFabClicked = { menuView.onShowUserSelectionClicked() },
            effectFlow = viewModel.effect,
            onEffect = ::onNavigationEvent,
            onEventSent = { viewModel.setEvent(it) },
            isMenuIconVisible = menuState.isMenuIconVisible,
            showNewInsuranceCardHint = viewModel.shouldShowNewInsuranceCardHint,
            covidPassRemoteConfigResult = viewModel.covidCardDisabledData,
        )
    }

    /**
     * Each Effect case is handled in this when: Navigate goes to the given screen, and
     * ShowOfflineAnnouncement opens the dialog.
     */
    internal fun onNavigationEvent(effect: Effect) {
        when (effect) {
            is Effect.Navigate -> navigate(requireActivity(), effect.screen)
            Effect.ShowOfflineAnnouncement -> showOfflineDialog()
        }
    }

    private fun showOfflineDialog() {
        if (isDialogShown) return
        // The show call waits until the fragment is resumed, so the dialog is not committed while
        // the fragment is stopped.
        lifecycleScope.launchWhenResumed {
            CardsOfflineInfoDialogBuilder().show(
                this@CardsFragment.parentFragmentManager,
                "CARDS_OFFLINE_INFO_DIALOG_REQUEST",
            )
            isDialogShown = true
        }
    }
}
