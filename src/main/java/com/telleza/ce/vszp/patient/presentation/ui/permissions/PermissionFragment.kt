/*
 * Shows an explanation screen for the PermissionType passed as a navigation argument and requests
 * that type's runtime permissions. It reports whether they were granted to the previous
 * destination under PERMISSIONS_RESULT_KEY, then pops itself. Permissions that are already granted
 * are detected in onViewCreated and again on every resume. A denial for which no rationale should
 * be shown opens the denied screen, and any boolean later posted under
 * PERMISSION_DENIED_RESULT_KEY is passed on as this fragment's own result. Every exit goes through
 * setFragmentResult, which the canSetResult flag lets run once.
 */
package com.telleza.ce.vszp.patient.presentation.ui.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.OnBackPressedInterface
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.extension.areAllPermissionsGranted
import com.telleza.ce.vszp.patient.presentation.utils.extension.atLeastOnePermissionNotGranted

class PermissionFragment :
    BaseComposeFragment(),
    OnBackPressedInterface {

    /**
     * Resolved from the fragment's arguments on first access, and throws there if permissionType
     * is missing or null.
     */
    private val permissionFragmentArgs: PermissionFragmentArgs by navArgs()

    private val permissionType: PermissionType by lazy {
        permissionFragmentArgs.permissionType
    }

    /**
     * Starts true and becomes false on the first result, so later calls from onResume, the
     * permission callback or a back press neither post again nor pop the back stack twice.
     */
    private var canSetResult: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The boolean defaults to false, so a bundle without that entry is forwarded as not
        // granted, through the same single-shot result path.
        setFragmentResultListener("PERMISSION_DENIED_RESULT_KEY") { _, bundle ->
            val isGranted = bundle.getBoolean("PERMISSION_DENIED_RESULT_KEY", false)
            setFragmentResult(isGranted)
        }
    }

    @Composable
    override fun SetContent() {
        PermissionScreen(
            iconRes = permissionType.iconRedesign,
            titleRes = permissionType.title,
            bodyRes = permissionType.body,
            actionButtonRes = R.string.general_next,
            onNavigation = { navigate(this, it, Screen.PermissionScreen(permissionType)) },
            onActionClicked = { requestForPermissions(permissionType.permissions) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkPermissions(permissionType.permissions)
    }

    override fun onResume() {
        super.onResume()
        // Runs after the system dialog or another screen returns as well, so permissions granted
        // in the meantime still finish the screen; canSetResult stops this from repeating a result
        // already sent from onViewCreated.
        when {
            permissionType.permissions.areAllPermissionsGranted(requireContext()) -> setFragmentResult(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                // The system delivers empty arrays when the request is interrupted; nothing is
                // reported and the screen stays open.
                if (grantResults.isEmpty()) return
                // The first denied entry decides the outcome; for example, permissions [A, B] with
                // grants [GRANTED, DENIED] stop at index 1 and check the rationale for B only.
                for (index in permissions.indices) {
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        when {
                            // When a rationale should be shown, the user can still be asked again;
                            // otherwise the flow routes to the denied screen.
                            shouldShowRequestPermissionRationale(permissions[index]) -> onPermissionDenied(
                                permissions
                            )
                            else -> onPermissionForbidden()
                        }
                        return
                    }
                }
                // Reached only when no entry was denied.
                setFragmentResult(true)
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun checkPermissions(permissions: Array<String>) {
        context?.let {
            when {
                permissions.areAllPermissionsGranted(it) -> setFragmentResult(true)
                permissions.atLeastOnePermissionNotGranted(it) -> onPermissionDenied(permissions)
                else -> {
                    for (permission in permissions) {
                        when {
                            ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(),
                                permission
                            ) -> onPermissionDenied(permissions)
                            else -> onPermissionForbidden()
                        }
                    }
                }
            }
        }
    }

    private fun requestForPermissions(permissions: Array<String>) {
        // Uses the fragment's own requestPermissions, so the answer arrives in this fragment's
        // onRequestPermissionsResult under PERMISSIONS_REQUEST_CODE.
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE)
    }

    private fun onPermissionDenied(permissions: Array<out String>) {
    }

    private fun onPermissionForbidden() {
        val permissionScreen = Screen.PermissionScreen(permissionType)
        val permissionDeniedScreen = Screen.PermissionDeniedScreen(permissionType)
        // Opens the denied screen for the same type, giving the permission screen as the origin.
        navigate(this, permissionDeniedScreen, permissionScreen)
    }

    override fun onBackPressed(): Boolean {
        setFragmentResult(false)
        return true
    }

    private fun setFragmentResult(isGranted: Boolean) {
        if (canSetResult) {
            canSetResult = false
            // The caller reads the boolean under PERMISSIONS_RESULT_KEY, which serves as both the
            // request key and the bundle key.
            setFragmentResult(PERMISSIONS_RESULT_KEY, bundleOf(PERMISSIONS_RESULT_KEY to isGranted))
            findNavController().popBackStack()
        }
    }

    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 18621

        const val PERMISSIONS_RESULT_KEY = "PERMISSIONS_RESULT_KEY"
    }
}
