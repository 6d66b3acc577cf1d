/*
 * Hosts the language settings screen in Compose. It passes the view model's state and effect flow
 * to LanguageScreen, along with the parent activity's menu-button state. User events go to the
 * view model, which answers with effects. onEffect then either navigates, or saves the new
 * language and restarts the activity. It also updates the view model's state, shows an info dialog
 * for any language but Slovak, and posts a fragment result under CHANGE_LANGUAGE_KEY.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.language

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.usecase.SendFirebaseEventUseCase
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.InfoDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.utils.extension.saveLanguageAndRestartActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageFragment : BaseComposeFragment() {

    /**
     * Supplies both the menu-button availability flow and the click handler passed to the screen.
     */
    private val menuView: MenuView by ParentActivityDelegate(this)

    private val viewModel: LanguageViewModel by viewModel<LanguageViewModel>()

    private val sendFirebaseEventUseCase: SendFirebaseEventUseCase by inject()

    companion object {
        // Posted with an empty Bundle after a save, so listeners learn only that the language
        // changed, not which language was chosen.
        const val CHANGE_LANGUAGE_KEY = "CHANGE_LANGUAGE_KEY"
    }

    @Composable
    override fun SetContent() {
        // Collected as Compose state so the menu icon's visibility recomposes whenever the
        // parent's flow emits.
        val state = menuView.isMenuButtonAvailableFlow
            .collectAsState()

        LanguageScreen(
            state = viewModel.viewState,
            flow = viewModel.effect,
            onEffect = ::onEffect,
            onEventSent = { viewModel.setEvent(it) },
            isMenuIconVisible = state.value.isMenuIconVisible,
            onMenuClicked = { menuView.onMenuClicked() }
        )
    }

    fun onEffect(effect: LanguageContract.Effect) {
        when (effect) {
            is LanguageContract.Effect.Navigate -> navigate(requireActivity(), effect.screen)
            is LanguageContract.Effect.SaveNewLanguage -> {
                // If the fragment is detached, activity is null and the whole save branch,
                // including the dialog and result, is skipped.
                activity?.let {
                    it.saveLanguageAndRestartActivity(effect.language, sendFirebaseEventUseCase)
                    viewModel.setNewLanguage(effect.language)
                    // Show info dialog if the new language is not Slovak
                    if (effect.language != LanguageModel.SLOVAK) showLanguageDialog()
                    // Notify listeners that the language has changed
                    activity?.let { activity->
                        activity.supportFragmentManager?.setFragmentResult(CHANGE_LANGUAGE_KEY, Bundle())
                    }
                }
            }
        }
    }

    private fun showLanguageDialog() =
        InfoDialogBuilder().show(parentFragmentManager, "INFO_DIALOG_REQUEST")
}
