/*
 * Shows the detail screen for one loyalty program item in Compose. The item and the selected user
 * id are written into the bundle by createBundle and read back lazily as arguments, then passed to
 * the Koin-built view model. The view model's state, effect stream and event setter drive
 * LoyaltyProgramDetailScreen, and effects come back through onEffect. The keys are private, so
 * callers must build the bundle with createBundle.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.extensions.argument
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.LoyaltyProgramItemUiModel
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoyaltyProgramDetailFragment : BaseComposeFragment() {

    private val uiModel: LoyaltyProgramItemUiModel by argument(LOYALTY_UI_MODEL_EXTRA)
    private val selectedUserVszpId: Long by argument(SELECTED_USER_VSZP_ID_EXTRA)

    // Define the ViewModel for this fragment.
    private val viewModel: LoyaltyProgramDetailViewModel by viewModel { parametersOf(uiModel, selectedUserVszpId) }

    @Composable
    override fun SetContent() {
        LoyaltyProgramDetailScreen(
            viewModel.viewState.value,
            viewModel.effect,
            ::onEffect,
            viewModel::setEvent
        )
    }

    /**
     * Only Navigate and OpenUrl are acted on here; every other effect is ignored by the fragment.
     * When the fragment is detached, activity or context is null and the effect is dropped.
     */
    private fun onEffect(effect: LoyaltyProgramDetailContract.Effect) {
        when (effect) {
            is LoyaltyProgramDetailContract.Effect.Navigate -> activity?.navigate(effect.screen)
            is LoyaltyProgramDetailContract.Effect.OpenUrl -> context?.openLink(effect.url)
            else -> Unit
        }
    }

    companion object {
        private const val LOYALTY_UI_MODEL_EXTRA = "LOYALTY_UI_MODEL_EXTRA"
        private const val SELECTED_USER_VSZP_ID_EXTRA = "SELECTED_USER_VSZP_ID_EXTRA"

        fun createBundle(uiModel: LoyaltyProgramItemUiModel, selectedUserVszpId: Long) = bundleOf(
            LOYALTY_UI_MODEL_EXTRA to uiModel,
            SELECTED_USER_VSZP_ID_EXTRA to selectedUserVszpId
        )
    }
}
