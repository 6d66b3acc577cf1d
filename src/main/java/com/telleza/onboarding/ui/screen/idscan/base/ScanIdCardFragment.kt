/*
 * Base screen for scanning one side of an ID card, built from an inflated layout plus three
 * Compose views and a document auto-capture child fragment. Button presses, system back and dialog
 * choices become events on the screen's view model. Its uiState decides whether the cancel dialog
 * is visible. Its effects either move on to the next destination or pass errors to the
 * activity-scoped onboarding view model. Subclasses supply the title, instructions, step number,
 * destination and child fragment.
 */
package com.telleza.onboarding.ui.screen.idscan.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.OnboardingViewModel
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.compose.components.CancelOnboardingEventHandler
import com.telleza.onboarding.ui.compose.components.OnBoardingDialog
import com.telleza.onboarding.ui.compose.components.ScanInstructions
import com.telleza.onboarding.ui.compose.components.ScanningAppBar
import com.telleza.onboarding.ui.theme.OnboardingTheme
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Generic over the view model so subclasses can share this layout and event wiring with their own
 * ScanIdCardViewModel subtype.
 */
abstract class ScanIdCardFragment<ViewModel : ScanIdCardViewModel> :
    BaseFragment<ViewModel>() {

    @get:StringRes
    protected abstract val titleResId: Int
    /**
     * Passed to ScanInstructions as its headline resource.
     */
    protected abstract val instructionsResId: Int
    /**
     * Shown by the app bar as the current onboarding step.
     */
    protected abstract val currentStep: Int
    /**
     * Navigation destination used once the view model emits NavigateToFrontIdConfirmation.
     */
    protected abstract val nextScreenNavId: Int
    /**
     * Its arguments are overwritten in loadScanFragment each time the view is created.
     */
    protected abstract val scanIdAutoCaptureFragment: ScanIdAutoCaptureFragment<ViewModel>

    /**
     * Scoped to the hosting activity rather than this fragment, so errors reach a view model
     * shared beyond this screen.
     */
    private val onboardingViewModel by activityViewModel<OnboardingViewModel>()

    override val isLightStatusBar: Boolean
        get() = false

    @Composable
    override fun SetContent() {

    }

    /**
     * System back and the app bar back arrow send the same event, so the view model decides the
     * outcome in one place.
     */
    override fun onSystemBackClick() {
        viewModel.onEvent(ScanIdCardViewModel.Event.BackClicked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_id, container, false)
        // Pad the scan layout so it stays clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsetCompat ->
            val insets = windowInsetCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            view.findViewById<View>(R.id.layout_id_scan).setPadding(
                insets.left,
                insets.top,
                insets.right,
                insets.bottom
            )
            // Consuming the insets stops child views from applying the same system-bar padding
            // again.
            WindowInsetsCompat.CONSUMED
        }
        view.findViewById<ComposeView>(R.id.app_bar).apply {
            // Each composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OnboardingTheme {
                    ScanningAppBar(
                        titleResId = titleResId,
                        currentStep = currentStep,
                        onBackPressed = { viewModel.onEvent(ScanIdCardViewModel.Event.BackClicked) }
                    )

                }
            }
        }
        view.findViewById<ComposeView>(R.id.instructions).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OnboardingTheme {
                    ScanInstructions(headlineResId = instructionsResId)
                }
            }
        }
        view.findViewById<ComposeView>(R.id.id_overlay).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OnboardingTheme {
                    // collectAsState recomposes this overlay whenever uiState changes, so the
                    // dialog appears and disappears with the flag.
                    if (viewModel.uiState.collectAsState().value.cancelDialogIsShowed) {
                        OnBoardingDialog(
                            headlineResId = R.string.dialog_cancel_id_scan_headline,
                            bodyResId = R.string.dialog_cancel_id_scan_body,
                            positiveTextResId = R.string.dialog_cancel_id_scan_positive_button_text,
                            negativeTextResId = R.string.dialog_cancel_id_scan_negative_button_text,
                            eventHandler = object : CancelOnboardingEventHandler {
                                override fun onPositiveClick() {
                                    viewModel.onEvent(ScanIdCardViewModel.Event.CancelOnboardingClicked)
                                }

                                override fun onNegativeClick() {
                                    viewModel.onEvent(ScanIdCardViewModel.Event.DialogDismissed)
                                }

                                // Dismissing the dialog, for example by tapping outside it, is
                                // treated the same as the negative button.
                                override fun onDismiss() {
                                    viewModel.onEvent(ScanIdCardViewModel.Event.DialogDismissed)
                                }
                            }
                        )
                    }
                }
            }
        }
        // Runs on every view creation; replace leaves a single scanner fragment in the container.
        loadScanFragment()
        return view
    }

    private fun loadScanFragment() {
        // Default auto-capture settings, handed to the child through its arguments bundle.
        val configuration = DocumentAutoCaptureConfiguration.Builder().build()
        val bundle = Bundle()
        bundle.putSerializable("configuration", configuration)
        val fragment = scanIdAutoCaptureFragment
        fragment.arguments = bundle
        // commit only schedules the transaction, so the child is attached after onCreateView
        // returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.id_scanner, fragment)
            .commit()
    }

    override fun handleEffect(effect: BaseViewModel.Effect) {
        // Effects of other types fall through the when and are ignored.
        when (effect) {
            is ScanIdCardViewModel.Effect.NavigateToFrontIdConfirmation -> {
                navigateAnimatedTo(nextScreenNavId)
            }

            is ScanIdCardViewModel.Effect.HandleOutputError -> {
                // Every output error is passed on unchanged to the activity-scoped view model.
                onboardingViewModel.onEvent(OnboardingViewModel.Event.ErrorOccurred(effect.outputError))
            }
        }
    }
}
