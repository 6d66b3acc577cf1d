/*
 * Runs the face scan step of onboarding. It inflates an XML layout and fills three ComposeView
 * slots: the app bar, an instruction animation, and an overlay for loading and the cancel dialog.
 * It also embeds a FaceAutoCaptureFragment built from the process data held by the activity-scoped
 * OnboardingViewModel. User actions go to FaceViewModel as events, and the overlay redraws from
 * its uiState. Effects come back through handleEffect and become either navigation or errors
 * forwarded to OnboardingViewModel.
 */
package com.telleza.onboarding.ui.screen.facescan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.telleza.onboarding.R
import com.telleza.onboarding.data.model.dto.response.CreateProcessResp
import com.telleza.onboarding.ui.OnboardingViewModel
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.compose.components.CancelOnboardingEventHandler
import com.telleza.onboarding.ui.compose.components.OnBoardingDialog
import com.telleza.onboarding.ui.compose.components.ProgressIndicatorOverlay
import com.telleza.onboarding.ui.compose.components.ScanningAppBar
import com.telleza.onboarding.ui.theme.OnboardingTheme
import com.bribetra.dot.face.autocapture.FaceAutoCaptureConfiguration
import com.bribetra.dot.face.autocapture.quality.IcaoQualityProvider
import com.bribetra.dot.face.autocapture.quality.MatchingQualityProvider
import com.bribetra.dot.face.autocapture.quality.PassiveLivenessQualityProvider
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FaceFragment : BaseFragment<FaceViewModel>() {

    override val viewModel: FaceViewModel by viewModel()
    /**
     * Activity-scoped, so it is shared across onboarding screens; it supplies the process data and
     * receives output errors.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModel()

    override val isLightStatusBar = false

    /**
     * Left empty; this screen builds its content in onCreateView from the layout instead.
     */
    @Composable
    override fun SetContent() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_face, container, false)

        // Pads the inner layout_face_scan rather than the root, and returns CONSUMED so child
        // views don't apply the same system bar insets again.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.findViewById<View>(R.id.layout_face_scan).setPadding(
                insets.left,
                insets.top,
                insets.right,
                insets.bottom
            )
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }

        view.findViewById<ComposeView>(R.id.app_bar).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OnboardingTheme {
                    // currentStep = 3 sets the progress shown in the app bar; the back action
                    // sends the same BackClicked event as the system back button.
                    ScanningAppBar(titleResId = R.string.screen_face_title, currentStep = 3) {
                        viewModel.onEvent(FaceViewModel.Event.BackClicked)
                    }
                }
            }
        }

        view.findViewById<ComposeView>(R.id.instructions).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScanningLottieAnimation()
            }
        }

        // Drawn over the scanner and recomposed from uiState, so the spinner and the cancel dialog
        // show or hide as the FaceViewModel state changes.
        view.findViewById<ComposeView>(R.id.loading).setContent {
            OnboardingTheme {

                val uiState = viewModel.uiState.collectAsState()
                if (uiState.value.isLoading) {
                    ProgressIndicatorOverlay(bodyResId = R.string.screen_loading_face_description)
                }

                if (uiState.value.cancelDialogIsShowed) {
                    OnBoardingDialog(
                        headlineResId = R.string.dialog_cancel_face_scan_headline,
                        bodyResId = R.string.dialog_cancel_face_scan_body,
                        positiveTextResId = R.string.dialog_cancel_face_scan_positive_button_text,
                        negativeTextResId = R.string.dialog_cancel_face_scan_negative_button_text,
                        eventHandler = object : CancelOnboardingEventHandler {
                            // Only this choice sends CancelOnboardingClicked; the negative button
                            // and an outside dismissal both send DialogDismissed.
                            override fun onPositiveClick() {
                                viewModel.onEvent(
                                    FaceViewModel.Event.CancelOnboardingClicked
                                )
                            }

                            override fun onNegativeClick() {
                                viewModel.onEvent(FaceViewModel.Event.DialogDismissed)
                            }

                            override fun onDismiss() {
                                viewModel.onEvent(FaceViewModel.Event.DialogDismissed)
                            }
                        }
                    )
                }
            }
        }
        // Runs on every view creation, so a recreated view gets a fresh scanner with a
        // configuration built anew.
        loadScanFragment()
        return view
    }

    private fun loadScanFragment() {
        val createProcessResp = onboardingViewModel.getProcessData()

        // Without process data no configuration can be built, so the failure is reported to
        // FaceViewModel and no scanner is added.
        if (createProcessResp == null) {
            viewModel.onEvent(FaceViewModel.Event.OnboardingProcessDataFailed)
            return
        }

        val faceAutoCaptureConfig = createFaceAutoCaptureConfiguration(createProcessResp)
        val bundle = Bundle().apply {
            // The configuration travels in the arguments under the key "configuration", which
            // requires it to be Serializable.
            putSerializable("configuration", faceAutoCaptureConfig)
        }

        // Uses replace rather than add, so a recreated view never stacks two scanners in
        // R.id.face_scanner.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.face_scanner,
                FaceAutoCaptureFragment().apply { arguments = bundle }
            )
            .commit()
    }

    /**
     * Copies the face size ratio bounds from the response and picks the quality attributes by
     * matching qualityConfiguration against the companion constants. For example,
     * "IcaoQualityProvider" yields IcaoQualityProvider's attributes, while "CustomQualityProvider"
     * uses the customQualityAttributes from the response. Any other value falls back to passive
     * liveness.
     */
    private fun createFaceAutoCaptureConfiguration(createProcessResp: CreateProcessResp): FaceAutoCaptureConfiguration {
        return FaceAutoCaptureConfiguration.Builder()
            .minFaceSizeRatio(createProcessResp.faceCaptureFaceSizeRatioMin)
            .maxFaceSizeRatio(createProcessResp.faceCaptureFaceSizeRatioMax)
            .qualityAttributes(
                when (createProcessResp.qualityConfiguration) {
                    CUSTOM_QUALITY_PROVIDER -> createProcessResp.customQualityAttributes
                    PASSIVE_LIVENESS_QUALITY_PROVIDER -> PassiveLivenessQualityProvider().qualityAttributes
                    ICAO_QUALITY_PROVIDER -> IcaoQualityProvider().qualityAttributes
                    MATCHING_QUALITY_PROVIDER -> MatchingQualityProvider().qualityAttributes
                    else -> PassiveLivenessQualityProvider().qualityAttributes
                }
            )
            .build()
    }

    /**
     * Three effects navigate to result screens with animation; HandleOutputError is passed up as
     * an ErrorOccurred event so the activity-level view model handles it.
     */
    override fun handleEffect(effect: BaseViewModel.Effect) {
        when (effect) {
            is FaceViewModel.Effect.NavigateToFaceSuccess -> navigateAnimatedTo(R.id.faceScanSuccessFragment)

            is FaceViewModel.Effect.NavigateToFaceCheckFailed -> navigateAnimatedTo(R.id.faceScanBiometricsFailedFragment)

            is FaceViewModel.Effect.NavigateToNetworkFailed -> navigateAnimatedTo(R.id.faceScanNetworkFailedFragment)

            is FaceViewModel.Effect.HandleOutputError -> onboardingViewModel.onEvent(
                OnboardingViewModel.Event.ErrorOccurred(effect.outputError)
            )
        }
    }

    /**
     * Routes system back to the same event as the app bar arrow, so both back paths behave alike.
     */
    override fun onSystemBackClick() {
        viewModel.onEvent(FaceViewModel.Event.BackClicked)
    }

    /**
     * Compared case-sensitively with qualityConfiguration, so a value that differs only in case
     * uses the passive liveness fallback.
     */
    companion object {
        private const val CUSTOM_QUALITY_PROVIDER = "CustomQualityProvider"
        private const val PASSIVE_LIVENESS_QUALITY_PROVIDER = "PassiveLivenessQualityProvider"
        private const val ICAO_QUALITY_PROVIDER = "IcaoQualityProvider"
        private const val MATCHING_QUALITY_PROVIDER = "MatchingQualityProvider"
    }
}
