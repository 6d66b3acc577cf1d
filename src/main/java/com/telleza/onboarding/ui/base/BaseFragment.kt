/*
 * Gives each onboarding screen a Compose-hosted fragment tied to a BaseViewModel. onCreateView
 * shows the subclass's SetContent inside OnboardingTheme. onViewCreated feeds the view model's
 * effect flow into handleEffect. Subclasses supply viewModel, SetContent, handleEffect and
 * optionally isLightStatusBar, and navigate through the NavController helpers below.
 */
package com.telleza.onboarding.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.OnboardingActivity
import com.telleza.onboarding.ui.theme.OnboardingTheme
import kotlinx.coroutines.launch
import com.telleza.onboarding.di.OnboardingKoinComponent

abstract class BaseFragment<ViewModel : BaseViewModel> :
    Fragment(),
    OnboardingKoinComponent {
    abstract val viewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turns on edge-to-edge drawing before super.onCreate; if no activity is attached yet, the
        // safe calls skip it.
        activity?.window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // Runs on every resume, so the bar style follows whichever fragment is in front; the host
        // must be OnboardingActivity or the cast throws.
        if (isLightStatusBar) {
            (requireActivity() as OnboardingActivity).setLightStatusBar()
        } else {
            (requireActivity() as OnboardingActivity).setDarkStatusBar()
        }

        super.onResume()
    }

    @Composable
    protected abstract fun SetContent()

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A full-size ComposeView replaces an XML layout, so the whole screen is drawn by
        // SetContent.
        return ComposeView(requireContext()).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )

            setContent {
                OnboardingTheme(
                    false,
                ) {
                    SetContent()
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Collection starts when the view reaches STARTED, is cancelled below it and restarts
            // on return, so effects are not handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect(::handleEffect)
            }
        }
    }

    @Suppress("UnusedPrivateMember")
    protected abstract fun handleEffect(effect: BaseViewModel.Effect)

    /**
     * Read only in onResume; subclasses override it to choose the status bar style.
     */
    protected open val isLightStatusBar: Boolean = true

    open fun onSystemBackClick() {
        findNavController().popBackStack()
    }

    @Suppress("unused")
    protected fun navigateAnimatedTo(
        @IdRes resId: Int,
    ) {
        findNavController().navigate(
            resId,
            null,
            getAnimatedNavigationOptions(),
        )
    }

    @Suppress("unused")
    protected fun popBackstackAnimated(
        @IdRes destinationId: Int,
    ) {
        // With inclusive false, entries above destinationId are popped and that destination stays
        // on top.
        findNavController().popBackStack(destinationId, false)
    }

    @Suppress("unused")
    protected fun popBackstackAnimated() {
        findNavController().popBackStack()
    }

    /**
     * Forward navigation slides the new screen in from the right and the old one out to the left;
     * popping uses the platform's left and right slides.
     */
    private fun getAnimatedNavigationOptions(): NavOptions =
        NavOptions
            .Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(android.R.anim.slide_in_left)
            .setPopExitAnim(android.R.anim.slide_out_right)
            .build()
}
