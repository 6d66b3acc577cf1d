/*
 * Hosts the agreement Compose screen in a fragment, gives it a view model from Koin, and answers
 * its PopBackStack effect with an animated pop.
 */
package com.telleza.onboarding.ui.screen.agreement

import androidx.compose.runtime.Composable

import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

open class AgreementFragment : BaseFragment<AgreementViewModel>() {
    override val viewModel by viewModel<AgreementViewModel>()

    @Composable
    final override fun SetContent() {
        AgreementScreen(viewModel)
    }

    override fun handleEffect(effect: BaseViewModel.Effect) {
        when (effect) {
            is AgreementViewModel.Effect.PopBackStack -> popBackstackAnimated()
        }
    }
}
