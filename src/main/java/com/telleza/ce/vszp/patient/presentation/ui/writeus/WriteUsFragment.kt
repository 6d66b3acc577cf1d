/*
 * Hosts the write-us Compose screen in a fragment. It passes the view model's current state and
 * effect stream to the screen. UI events go to the view model and navigation requests go to the
 * activity. On success, it posts an empty MESSAGE_SENT result on the activity's fragment manager.
 */
package com.telleza.ce.vszp.patient.presentation.ui.writeus

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

public class WriteUsFragment : BaseComposeFragment() {
    private val viewModel: WriteUsViewModel by viewModel()
    @Composable
    public override fun SetContent() {
        val state: WriteUsContract.State = viewModel.viewState.value
        val effect = viewModel.effect
        val keyboardController = LocalSoftwareKeyboardController.current
        WriteUsScreen(state = state, effectFlow = effect, onNavigation = {
            requireActivity().navigate(it)
        }, onEventSent = {
            viewModel.setEvent(it)
        }, keyboardController = keyboardController, onSuccess = ::formSent)
    }

    private fun formSent() {
        // Posts nothing if the fragment is no longer attached to an activity, because activity is
        // then null.
        activity?.supportFragmentManager?.setFragmentResult("MESSAGE_SENT", bundleOf())
    }
}
