/*
 * Hosts the allowed-IDs Compose screen and maps its view model's effects to navigation: back pops
 * the stack with animation, and continue opens the biometry info destination.
 */
package com.telleza.onboarding.ui.screen.allowedids

import androidx.compose.runtime.Composable
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllowedIdsFragment : BaseFragment<AllowedIdsViewModel>() {

    override val viewModel: AllowedIdsViewModel by viewModel()

    @Composable
    override fun SetContent() {
        AllowedIdsScreen(viewModel)
    }

    /**
     * Any effect that is not one of these two types does nothing here.
     */
    override fun handleEffect(effect: BaseViewModel.Effect) {
        when (effect) {
            is AllowedIdsViewModel.Effect.PopBackStack -> popBackstackAnimated()
            is AllowedIdsViewModel.Effect.NavigateToBiometryInfo -> navigateAnimatedTo(R.id.biometryInfoFragment)
        }
    }
}
