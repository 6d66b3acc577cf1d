/*
 * Hosts the address-editing Compose screen in a fragment, gets its view model through Koin, and
 * answers the view model's PopBackStack effect with an animated back navigation.
 */
package com.telleza.onboarding.ui.screen.summary.edit.address

import androidx.compose.runtime.Composable
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditAddressDataFragment : BaseFragment<EditAddressDataViewModel>() {

    override val viewModel by viewModel<EditAddressDataViewModel>()

    @Composable
    override fun SetContent() {
        EditAddressDataScreen(viewModel = viewModel)
    }

    override fun handleEffect(effect: BaseViewModel.Effect) {
        // Effects of any other type match no branch here, so nothing happens for them.
        when (effect) {
            is EditAddressDataViewModel.Effect.PopBackStack -> {
                popBackstackAnimated()
            }
        }
    }
}
