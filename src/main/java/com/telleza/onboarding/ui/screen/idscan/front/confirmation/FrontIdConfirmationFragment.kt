/*
 * Hosts the front ID confirmation screen and turns the view model's effects into navigation or
 * into onboarding-wide errors. Koin supplies a screen-scoped FrontIdConfirmationViewModel and the
 * activity-scoped OnboardingViewModel. Compose content is drawn from the screen view model.
 */
package com.telleza.onboarding.ui.screen.idscan.front.confirmation

import androidx.compose.runtime.Composable
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.OnboardingViewModel
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FrontIdConfirmationFragment :
    BaseFragment<FrontIdConfirmationViewModel>() {

    override val viewModel: FrontIdConfirmationViewModel by viewModel()

    /**
     * This is scoped to the activity, so a cancellation error reaches the view model that runs the
     * whole onboarding flow rather than this screen alone.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModel()

    /**
     * System back does not pop the screen directly. It is sent as BackClicked, and the view model
     * then shows the cancel dialog.
     */
    override fun onSystemBackClick() =
        viewModel.onEvent(FrontIdConfirmationViewModel.Event.BackClicked)

    @Composable
    override fun SetContent() {
        FrontIdConfirmationScreen(viewModel)
    }

    override fun handleEffect(effect: BaseViewModel.Effect) {
        // Every Effect subtype is handled here: moving on to the back ID, returning to the capture
        // screen, or passing the error upward.
        when (effect) {
            is FrontIdConfirmationViewModel.Effect.NavigateToBackId -> navigateAnimatedTo(R.id.backIdFragment)
            is FrontIdConfirmationViewModel.Effect.PopBackStack -> popBackstackAnimated()
            is FrontIdConfirmationViewModel.Effect.HandleOutputError -> onboardingViewModel.onEvent(
                OnboardingViewModel.Event.ErrorOccurred(effect.outputError)
            )
        }
    }

    override val isLightStatusBar: Boolean = false
}
