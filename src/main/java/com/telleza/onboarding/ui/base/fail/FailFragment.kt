package com.telleza.onboarding.ui.base.fail

import androidx.compose.runtime.Composable
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base "fail" screen to be used by multiple fragments.
 */
abstract class FailFragment : BaseFragment<FailViewModel>() {

    /**
     * Resolved through Koin rather than constructed here.
     */
    override val viewModel: FailViewModel by viewModel()

    protected abstract val headlineResId: Int

    protected abstract val bodyResId: Int

    protected abstract val buttonTextResId: Int

    /**
     * Null unless a subclass overrides it to supply a reason icon.
     */
    protected open val reasonIconResId: Int?
        get() = null

    protected abstract val reasonTextResId: Int

    /**
     * @return The navigation destination id which is the target of the back navigation.
     */
    protected abstract val popToNavId: Int

    @Composable
    override fun SetContent() {
        FailScreen(
            headlineResId,
            bodyResId,
            buttonTextResId,
            reasonIconResId,
            reasonTextResId,
            viewModel
        )
    }

    override fun handleEffect(effect: BaseViewModel.Effect) {
        // Only PopToFailedAction is handled; any other effect does nothing here.
        when(effect) {
            is FailViewModel.Effect.PopToFailedAction -> popBackstackAnimated(popToNavId)
        }
    }

    /**
     * Disables the default navigation behavior from Android.
     * System back navigation should be disabled on these screens.
     */
    override fun onSystemBackClick() {
        // No action.
    }

}
