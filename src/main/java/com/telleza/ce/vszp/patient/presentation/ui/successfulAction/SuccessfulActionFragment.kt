/*
 * Shows a Compose success screen whose title, message, button, icon and next destination all come
 * from a Content value stored in the fragment arguments. createBundle stores Content under the key
 * the content delegate reads, so the arguments must be built with it before SetContent first reads
 * content. The screen sends navigation effects back through onNavigationEvent. It routes phase-1
 * destinations through fragment navigation and phase-2 destinations through the activity.
 */
package com.telleza.ce.vszp.patient.presentation.ui.successfulAction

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
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import kotlinx.parcelize.Parcelize

class SuccessfulActionFragment: BaseComposeFragment(), OnBackPressedInterface {

    /**
     * Re-read from the arguments on each access, and throws if the fragment was created without
     * the bundle from createBundle.
     */
    private val content by ArgumentDelegate<Content>(CONTENT_EXTRA)

    @Composable
    override fun SetContent() {
        SuccessfulActionScreen(::onNavigationEvent, content)
    }

    /**
     * Phase1 passes this screen, rebuilt from the same content, as the current screen. Phase2
     * needs the activity, and nothing happens if the fragment is detached and activity is null.
     */
    private fun onNavigationEvent(navigationEffect: SuccessfulActionContract.Effect) {
        when (navigationEffect) {
            is SuccessfulActionContract.Effect.Navigate -> {
                when (navigationEffect.screen) {
                    is ScreenPhaseType.Phase1 -> {
                        navigate(
                            fragment = this,
                            screen = (navigationEffect.screen as ScreenPhaseType.Phase1).screen,
                            currentScreen = Screen.SuccessfulAction(content)
                        )
                    }
                    is ScreenPhaseType.Phase2 -> {
                        activity?.let { activity ->
                            navigate(
                                activity = activity,
                                screen = (navigationEffect.screen as ScreenPhaseType.Phase2).screen,
                                navOptionsBuilder = NavOptions.Builder().setPopUpTo(ScreenType.SUCCESSFUL_ACTION_SCREEN.resId, inclusive = true)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Always reports the back press as handled, so leaving this screen goes through a navigation
     * effect.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    companion object {
        private const val CONTENT_EXTRA = "CONTENT_EXTRA"

        /**
         * Uses the same key the content delegate reads, and Content is Parcelable so it can be put
         * in the bundle.
         */
        fun createBundle(content: Content) = bundleOf(
            CONTENT_EXTRA to content
        )
    }

    /**
     * Lets Content hold either kind of destination and still be parcelled. onNavigationEvent sends
     * Phase1 down the fragment route and Phase2 down the activity route.
     */
    sealed class ScreenPhaseType: Parcelable {
        @Parcelize
        data class Phase1(val screen: Screen): ScreenPhaseType()

        @Parcelize
        data class Phase2(val screen: Phase2Screen): ScreenPhaseType()
    }

    @Parcelize
    data class Content(@StringRes val titleRes: Int,
                       @StringRes val messageRes: Int,
                       val screen: ScreenPhaseType,
                       @StringRes val buttonRes: Int = R.string.general_next,
                       @DrawableRes val iconRes: Int = R.drawable.ic_success_pink_80
    ): Parcelable {

        /**
         * Overload resolution on the screen argument's type picks the wrapper. For example,
         * Content(title, message, someScreen) stores Phase1(someScreen), and a Phase2Screen
         * argument selects the constructor below.
         */
        constructor(titleRes: Int,
                    messageRes: Int,
                    screen: Screen,
                    buttonRes: Int = R.string.general_next,
                    iconRes: Int = R.drawable.ic_success_pink_80
        ): this(
            titleRes = titleRes,
            messageRes = messageRes,
            buttonRes = buttonRes,
            screen = ScreenPhaseType.Phase1(screen = screen),
            iconRes = iconRes
        )

        constructor(titleRes: Int,
                    messageRes: Int,
                    screen: Phase2Screen,
                    buttonRes: Int = R.string.general_next,
                    iconRes: Int = R.drawable.ic_success_pink_80
        ): this(
            titleRes = titleRes,
            messageRes = messageRes,
            buttonRes = buttonRes,
            screen = ScreenPhaseType.Phase2(screen = screen),
            iconRes = iconRes
        )
    }
}
