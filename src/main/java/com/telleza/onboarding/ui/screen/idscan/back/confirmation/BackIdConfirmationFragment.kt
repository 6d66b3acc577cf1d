/*
 * Hosts the back-of-card confirmation screen. The Compose content and the system back press send
 * events to the fragment-scoped BackIdConfirmationViewModel, and this fragment turns the effects
 * it emits into navigation. Errors are forwarded to the activity-scoped OnboardingViewModel, which
 * is shared across the flow.
 */
package com.telleza.onboarding.ui.screen.idscan.back.confirmation

import androidx.compose.runtime.Composable
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.OnboardingViewModel
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BackIdConfirmationFragment : BaseFragment<BackIdConfirmationViewModel>() {

    override val viewModel: BackIdConfirmationViewModel by viewModel()

    private val onboardingViewModel: OnboardingViewModel by activityViewModel()

    /**
     * System back is not popped directly. It goes to the view model as BackClicked, and the view
     * model's effect decides what happens.
     */
    override fun onSystemBackClick() {
        viewModel.onEvent(BackIdConfirmationViewModel.Event.BackClicked)
    }

    @Composable
    override fun SetContent() {
        BackIdConfirmationScreen(viewModel = viewModel)
    }

    /**
     * An effect of any other type matches no branch and is ignored.
     */
    override fun handleEffect(effect: BaseViewModel.Effect) {
        when (effect) {
            is BackIdConfirmationViewModel.Effect.NavigateToIdCardScanSuccess -> {
                navigateAnimatedTo(R.id.idScanSuccessFragment)
            }
            is BackIdConfirmationViewModel.Effect.PopBackStack -> {
                popBackstackAnimated()
            }
            is BackIdConfirmationViewModel.Effect.HandleOutputError -> {
                // Output errors are not shown here. They are handed to the activity-scoped view
                // model, which handles them.
                val event = OnboardingViewModel.Event.ErrorOccurred(effect.outputError)
                onboardingViewModel.onEvent(event)
            }
            is BackIdConfirmationViewModel.Effect.NavigateToNetworkFailed -> {
                navigateAnimatedTo(R.id.idScanNetworkFailedFragment)
            }
            is BackIdConfirmationViewModel.Effect.NavigateToIdScanOcrFailed -> {
                navigateAnimatedTo(R.id.idScanOcrFailedFragment)
            }
        }
    }

    override val isLightStatusBar: Boolean
        get() = false
}
