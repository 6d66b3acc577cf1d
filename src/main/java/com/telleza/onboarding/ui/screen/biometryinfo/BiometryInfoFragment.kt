/*
 * Shows the biometry info Compose screen and turns its view model's effects into navigation.
 * SetContent passes the Koin-injected view model to BiometryInfoScreen, and handleEffect receives
 * what that view model emits.
 */
package com.telleza.onboarding.ui.screen.biometryinfo

import androidx.compose.runtime.Composable
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometryInfoFragment : BaseFragment<BiometryInfoViewModel>() {

    override val viewModel: BiometryInfoViewModel by viewModel()

    @Composable
    override fun SetContent() {
        BiometryInfoScreen(viewModel)
    }

    override fun handleEffect(effect: BaseViewModel.Effect) {
        // Any other effect type matches no branch and is ignored.
        when(effect) {
            is BiometryInfoViewModel.Effect.PopBackStack -> popBackstackAnimated()
            is BiometryInfoViewModel.Effect.NavigateToFrontId -> navigateAnimatedTo(R.id.frontIdFragment)
        }
    }

}
