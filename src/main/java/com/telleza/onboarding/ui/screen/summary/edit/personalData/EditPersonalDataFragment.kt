/*
 * Hosts the personal-data edit screen: Koin supplies the view model, SetContent renders
 * EditPersonalDataScreen with it, and handleEffect turns the PopBackStack effect into an animated
 * back navigation while ignoring any other effect.
 */
package com.telleza.onboarding.ui.screen.summary.edit.personalData

import androidx.compose.runtime.Composable
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPersonalDataFragment : BaseFragment<EditPersonalDataViewModel>() {
    override val viewModel: EditPersonalDataViewModel by viewModel()

    @Composable
    override fun SetContent() {
        EditPersonalDataScreen(viewModel)
    }

    override fun handleEffect(effect: BaseViewModel.Effect) {
        when(effect){
            is EditPersonalDataViewModel.Effect.PopBackStack -> {
                popBackstackAnimated()
            }
        }
    }
}
