/*
 * Hosts the permissions summary screen in a fragment and wires it to its view model and to
 * navigation. Screen events go to the view model, whose effect flow is handed back to the screen.
 * Navigation requests from the screen go to navigate, with this screen given as the origin.
 */
package com.telleza.ce.vszp.patient.presentation.ui.permissions.summary

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import org.koin.androidx.viewmodel.ext.android.viewModel

class PermissionsSummaryFragment : BaseComposeFragment() {

    /**
     * Provided through Koin and resolved lazily on first access, which here happens when the
     * content is first composed.
     */
    private val viewModel: PermissionsSummaryViewModel by viewModel()

    @Composable
    override fun SetContent() {
        PermissionsSummaryScreen(
            permissionTypes = PermissionType.items,
            flow = viewModel.effect,
            onEvent = { viewModel.setEvent(it) },
            onNavigation = { navigate(it, Screen.PermissionsSummary) },
            onOpenPrivacyPolicy = {
                context?.openLink(getString(R.string.privacy_policy_link))
            }
        )
    }
}
