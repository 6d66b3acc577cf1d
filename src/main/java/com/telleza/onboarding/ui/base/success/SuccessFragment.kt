/*
 * Base fragment for success screens. Subclasses supply three string resource ids and a destination
 * id, and the content renders SuccessScreen with them. When the view model emits NavigateNext, the
 * fragment navigates to nextNavId.
 */
package com.telleza.onboarding.ui.base.success

import androidx.compose.runtime.Composable
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class SuccessFragment : BaseFragment<SuccessViewModel>() {

    protected abstract val headlineResId: Int

    protected abstract val bodyResId: Int

    protected abstract val buttonTextResId: Int

    protected abstract val nextNavId: Int

    /**
     * The Koin viewModel delegate resolves this lazily and scopes it to this fragment.
     */
    override val viewModel: SuccessViewModel by viewModel()

    @Composable
    override fun SetContent() {
        SuccessScreen(
            headlineResId = headlineResId,
            bodyResId = bodyResId,
            buttonTextResId = buttonTextResId,
            viewModel = viewModel,
        )
    }

    override fun onSystemBackClick() {
        // disable back
    }

    override fun handleEffect(effect: BaseViewModel.Effect) {
        // Only NavigateNext is matched, so any other effect passes through without action.
        when (effect) {
            is SuccessViewModel.Effect.NavigateNext -> {
                navigateAnimatedTo(nextNavId)
            }
        }
    }
}
