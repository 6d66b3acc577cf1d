/*
 * Shows a screen saying a permission was refused and offers a way into the system settings for
 * this app. The PermissionType argument is read through the delegate from the bundle that
 * createBundle builds. Each resume rechecks that type's permissions, so granting them in settings
 * and returning posts a true result and leaves, while back press posts false and leaves.
 */
package com.telleza.ce.vszp.patient.presentation.ui.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.OnBackPressedInterface
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.extension.areAllPermissionsGranted

class PermissionDeniedFragment : BaseComposeFragment(), OnBackPressedInterface {

    private val permissionType by PermissionDeniedFragmentArgumentDelegate(PERMISSION_TYPE_EXTRA_KEY)

    @Composable
    override fun SetContent() {
        PermissionScreen(
            R.drawable.ic_error_80_pink_grad,
            R.string.permissions_denied_title,
            R.string.permissions_denied_body,
            R.string.action_settings,
            { navigate(it, Screen.PermissionDeniedScreen(permissionType)) },
            ::onSettingsClick
        )
    }

    /**
     * Runs again when the user comes back from the settings page, so a grant made there is noticed
     * here.
     */
    override fun onResume() {
        super.onResume()

        val permissions = permissionType.permissions

        if (permissions.areAllPermissionsGranted(requireContext())) {
            setFragmentResult(true)
        }
    }

    /**
     * Reports the permission as still not granted, closes this screen and returns true.
     */
    override fun onBackPressed() =
        true.also {
            setFragmentResult(false)
        }

    /**
     * Opens the system details page for this app, found through a "package" URI built from the
     * activity's package name.
     */
    private fun onSettingsClick() = requireActivity().packageName.let { packageName ->
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        ).let(::startActivity)
    }

    /**
     * Publishes the outcome under PERMISSION_DENIED_RESULT_KEY, which is both the request key and
     * the bundle key, then pops this fragment off the navigation stack.
     */
    private fun setFragmentResult(isGranted: Boolean) =
        setFragmentResult(
            PERMISSION_DENIED_RESULT_KEY,
            bundleOf(PERMISSION_DENIED_RESULT_KEY to isGranted)
        )
    .also {
        findNavController().popBackStack()
    }

    companion object {

        private const val PERMISSION_TYPE_EXTRA_KEY = "PERMISSION_TYPE_EXTRA_KEY"

        const val PERMISSION_DENIED_RESULT_KEY = "PERMISSION_DENIED_RESULT_KEY"

        fun createBundle(permissionType: PermissionType)
            = bundleOf(PERMISSION_TYPE_EXTRA_KEY to permissionType)
    }
}
