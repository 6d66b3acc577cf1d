/*
 * Shows a success screen whose content comes from a parcelable argument that createBundle stores
 * and ArgumentDelegate reads back under the same key. Effects from the Compose screen go to
 * onNavigationEvent, which opens the requested screen and removes this one from the back stack.
 */
package com.telleza.ce.vszp.patient.presentation.ui.successfulAction.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.OnBackPressedInterface
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import kotlinx.parcelize.Parcelize

class SuccessfulActionWithNavigationFragment : BaseComposeFragment(), OnBackPressedInterface {

    /**
     * Read on each access rather than cached, so it only works once the arguments hold a bundle
     * built by createBundle.
     */
    private val content: ContentWithNavigation by ArgumentDelegate(
        fragment = this,
        argName = CONTENT_EXTRA
    )

    @Composable
    override fun SetContent(): Unit = SuccessfulActionWithNavigationScreen(onEffect = ::onNavigationEvent, content = content)

    private fun onNavigationEvent(effect: SuccessfulActionWithNavigationContract.Effect) {
        when (effect) {
            is SuccessfulActionWithNavigationContract.Effect.Navigate -> {
                // Popping up to this screen inclusively drops it from the back stack, so going
                // back from the target skips it; nothing happens if the fragment has no activity.
                activity?.navigate(
                    to = effect.screen,
                    navigationOptionBuilder = NavOptions.Builder().setPopUpTo(
                        destinationId = ScreenType.SUCCESSFUL_ACTION_NAVIGATION_SCREEN.resId,
                        inclusive = true
                    )
                )
            }
        }
    }

    override fun onBackPressed(): Boolean = true

    @Parcelize
    data class ContentWithNavigation(
        val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val navigationMessageRes: Int,
        val screen: Phase2Screen,
        val inNavigation: Phase2Screen,
        @StringRes val buttonRes: Int = R.string.general_next,
        @DrawableRes val iconRes: Int = R.drawable.ic_success_pink_80
    ) : Parcelable

    companion object {

        private const val CONTENT_EXTRA = "CONTENT_EXTRA"

        /**
         * Uses the same key that the content delegate reads, so callers must build the fragment's
         * arguments with this method.
         */
        fun createBundle(content: ContentWithNavigation): Bundle = bundleOf(CONTENT_EXTRA to content)
    }
}
