/*
 * Hosts the ID card edit screen in a fragment. The view model comes from Koin and is passed to the
 * Compose screen. A PopBackStack effect is answered with an animated back navigation, and any
 * other effect falls through the when without action.
 */
package com.telleza.onboarding.ui.screen.summary.edit.idcard

import androidx.compose.runtime.Composable
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditIdCardDataFragment : BaseFragment<EditIdCardDataViewModel>() {

    override val viewModel by viewModel<EditIdCardDataViewModel>()

    @Composable
    override fun SetContent() {
        EditIdCardDataScreen(viewModel = viewModel)
    }

    override fun handleEffect(effect: BaseViewModel.Effect) {
        when (effect) {
            is EditIdCardDataViewModel.Effect.PopBackStack -> popBackstackAnimated()
        }
    }
}
