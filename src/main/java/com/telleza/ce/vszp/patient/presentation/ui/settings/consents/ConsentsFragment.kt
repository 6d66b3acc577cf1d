/*
 * Hosts the consents Compose screen in a fragment and sends each of the screen's navigation
 * requests through the host activity.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.consents

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentsFragment : BaseComposeFragment() {

    /**
     * Koin creates this lazily on first access, scoped to this fragment's ViewModelStore.
     */
    private val viewModel by viewModel<ConsentsViewModel>()

    @Composable
    override fun SetContent() {
        ConsentsScreen(
            model = viewModel,
            onNavigation = { navigate(requireActivity(), it) },
        )
    }
}
