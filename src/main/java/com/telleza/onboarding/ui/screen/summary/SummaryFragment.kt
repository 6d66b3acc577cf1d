/*
 * Shows the onboarding summary screen and turns the summary view model's effects into navigation
 * to an edit screen or events for the activity-wide onboarding view model, which handles success
 * and errors.
 */
package com.telleza.onboarding.ui.screen.summary

import androidx.compose.runtime.Composable
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.OnboardingViewModel
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SummaryFragment : BaseFragment<SummaryViewModel>() {

    private val onboardingViewModel: OnboardingViewModel by activityViewModel()
    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity and outlives this fragment.
     */
    override val viewModel: SummaryViewModel by activityViewModel()

    /**
     * Back is sent to the view model as an event rather than popping directly.
     */
    override fun onSystemBackClick() {
        viewModel.onEvent(SummaryViewModel.Event.BackClicked)
    }

    @Composable
    override fun SetContent() {
        SummaryScreen(viewModel)
    }

    override fun handleEffect(effect: BaseViewModel.Effect) {
        // Effects not matched here are ignored.
        when (effect) {
            is SummaryViewModel.Effect.FinishWithSuccess ->
                onboardingViewModel.onEvent(OnboardingViewModel.Event.OnboardingFinishedWithSuccess)

            is SummaryViewModel.Effect.NavigateToPersonalData -> navigateAnimatedTo(R.id.editPersonalDataFragment)
            is SummaryViewModel.Effect.NavigateToIdCardData -> navigateAnimatedTo(R.id.editIdCardDataFragment)
            is SummaryViewModel.Effect.NavigateToAddressData -> navigateAnimatedTo(R.id.editAddressDataFragment)

            is SummaryViewModel.Effect.HandleOutputError ->
                onboardingViewModel.onEvent(OnboardingViewModel.Event.ErrorOccurred(effect.outputError))
        }
    }
}
