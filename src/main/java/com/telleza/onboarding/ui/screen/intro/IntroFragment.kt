/*
 * Hosts the intro screen. IntroScreen is drawn with the fragment's own view model, and the system
 * back press is sent to that view model as an event. Each effect the view model emits is mapped
 * here either to animated navigation or to an error event on the activity-scoped onboarding view
 * model.
 */
package com.telleza.onboarding.ui.screen.intro

import androidx.compose.runtime.Composable
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.OnboardingViewModel
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroFragment : BaseFragment<IntroViewModel>() {

    override val viewModel: IntroViewModel by viewModel()
    /**
     * It is scoped to the activity through Koin, so errors raised here reach the view model shared
     * with the activity.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModel()

    override fun onSystemBackClick() {
        // Back is not handled locally. The view model answers it with a USER_CANCELED error
        // effect.
        viewModel.onEvent(IntroViewModel.Event.BackClicked)
    }

    @Composable
    override fun SetContent() {
        IntroScreen(viewModel)
    }

    override fun handleEffect(effect: BaseViewModel.Effect) {
        when (effect) {
            is IntroViewModel.Effect.NavigateToAgreement -> navigateAnimatedTo(R.id.agreementFragment)
            is IntroViewModel.Effect.NavigateToAllowedIds -> navigateAnimatedTo(R.id.allowedIdsFragment)
            is IntroViewModel.Effect.HandleOutputError -> onboardingViewModel.onEvent(
                OnboardingViewModel.Event.ErrorOccurred(effect.outputError)
            )
        }
    }
}
