/*
 * Shows the face scan success screen drawn by SuccessFragment, adding a progress overlay while its
 * view model reports loading. Effects from the view model are routed here: NavigateToSummary moves
 * to the summary fragment, HandleError passes its OutputError to the activity-scoped
 * OnboardingViewModel as an ErrorOccurred event, and any other effect falls back to
 * SuccessFragment's handling.
 */
package com.telleza.onboarding.ui.screen.facescan.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.OnboardingViewModel
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.success.SuccessFragment
import com.telleza.onboarding.ui.compose.components.ProgressIndicatorOverlay
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FaceScanSuccessFragment : SuccessFragment() {
    override val viewModel by viewModel<FaceScanSuccessViewModel>()
    /**
     * Obtained from the activity scope, so the error is sent to the view model shared by the
     * activity's screens rather than to one owned by this fragment.
     */
    private val onboardingViewModel by activityViewModel<OnboardingViewModel>()

    override val headlineResId: Int = R.string.screen_face_scan_success_headline
    override val bodyResId: Int = R.string.screen_face_scan_success_body
    override val buttonTextResId: Int = R.string.screen_face_scan_success_button_continue
    override val nextNavId: Int = R.id.summaryFragment

    @Composable
    override fun SetContent() {
        super.SetContent()

        val uiState by viewModel.uiState.collectAsState()
        // The cast is needed because uiState is typed as the base state; it succeeds because the
        // view model's initial and updated states are all FaceScanSuccessViewModel.UiState.
        if ((uiState as FaceScanSuccessViewModel.UiState).isLoading) {
            ProgressIndicatorOverlay(
                bodyResId = R.string.screen_summary_progress_indicator_body
            )
        }
    }

    override fun handleEffect(effect: BaseViewModel.Effect) {
        when (effect) {
            is FaceScanSuccessViewModel.Effect.NavigateToSummary -> navigateAnimatedTo(R.id.summaryFragment)
            is FaceScanSuccessViewModel.Effect.HandleError -> {
                onboardingViewModel.onEvent(
                    OnboardingViewModel.Event.ErrorOccurred(effect.outputError)
                )
            }
            else -> super.handleEffect(effect)
        }
    }
}
