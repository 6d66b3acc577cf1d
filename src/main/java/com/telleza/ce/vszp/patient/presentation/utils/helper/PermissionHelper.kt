/*
 * Runs a caller's action once the needed runtime permissions are granted for one fragment. The
 * call-phone path asks the system directly and depends on the fragment forwarding
 * onRequestPermissionsResult. If the user denies, a snackbar offers a retry or opens app settings.
 * The PermissionType path navigates to a permission screen and waits for a fragment result. Both
 * paths share the stored callbacks, so each new request replaces earlier ones.
 */
package com.telleza.ce.vszp.patient.presentation.utils.helper

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.google.android.material.snackbar.Snackbar

class PermissionHelper(private val fragment: Fragment) {

    /**
     * Cleared by requestPermissionOnce; later calls are ignored until a caller sets it back to
     * true.
     */
    var canRequestPermission = true

    private var action: () -> Unit = {}
    private var onForbidden: () -> Unit = {}

    fun requestCallPhonePermission(action: () -> Unit) {
        this.action = action
        checkPermissions(CALL)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        onForbidden: () -> Unit,
    ) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (permissions.isEmpty() || grantResults.isEmpty()) return
            // The first denied entry decides the outcome and returns, so action() runs only when
            // every entry is granted; an empty result does nothing.
            permissions.forEachIndexed { index, permission ->
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    // False is treated as a permanent denial: the user is pointed to settings and
                    // the caller's onForbidden runs, not the stored field.
                    if (fragment.shouldShowRequestPermissionRationale(permission)) {
                        onPermissionDenied(permissions)
                    } else {
                        onPermissionForbidden()
                        onForbidden()
                    }
                    return
                }
            }
            action()
        }
    }

    fun requestPermission(permissionType: PermissionType, from: Screen, action: () -> Unit) {
        this.action = action
        // Registered before navigating so the screen's result is caught; onForbidden is not
        // replaced here and stays the last stored one, a no-op at first.
        setFragmentResultListener()
        checkPermissions(permissionType, from)
    }

    fun requestPermissionOnce(
        permissionType: PermissionType,
        from: Screen,
        onForbidden: () -> Unit,
        action: () -> Unit,
    ) {
        if (canRequestPermission) {
            canRequestPermission = false
            this.action = action
            this.onForbidden = onForbidden
            setFragmentResultListener()
            checkPermissions(permissionType, from)
        }
    }

    fun hasLocationPermissions(): Boolean = arePermissionsGranted(PermissionType.LOCATION.permissions)

    private fun setFragmentResultListener() {
        // A bundle without the boolean counts as false.
        fragment.setFragmentResultListener("PERMISSIONS_RESULT_KEY") { _, result ->
            val hasPermissions = result.getBoolean("PERMISSIONS_RESULT_KEY", false)
            if (hasPermissions) {
                action()
            } else {
                onForbidden()
            }
        }
    }

    private fun checkPermissions(permissions: Array<out String>) {
        if (arePermissionsGranted(permissions)) {
            action()
        } else {
            // The answer arrives in onRequestPermissionsResult, which filters on this request
            // code.
            fragment.requestPermissions(permissions, PERMISSIONS_REQUEST_CODE)
        }
    }

    private fun checkPermissions(permissionType: PermissionType, from: Screen) {
        if (arePermissionsGranted(permissionType.permissions)) {
            action()
        } else {
            fragment.navigate(to = Screen.PermissionScreen(permissionType), from = from)
        }
    }

    /**
     * An empty array counts as granted; requireContext throws if the fragment is detached.
     */
    private fun arePermissionsGranted(permissions: Array<out String>): Boolean =
        permissions.none { ActivityCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_DENIED }

    private fun onPermissionDenied(permissions: Array<out String>) {
        // Only the first permission picks the text; OK re-checks, running the action or asking the
        // system again.
        showSnackBar(getRationalText(permissions[0])) {
            checkPermissions(permissions)
        }
    }

    private fun onPermissionForbidden() {
        showSnackBar(R.string.permission_forbidden) {
            // Opens this app's details page in system settings so the user can grant the
            // permission by hand.
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
            }
            fragment.startActivity(intent)
        }
    }

    private fun showSnackBar(@StringRes textRes: Int, listener: View.OnClickListener) {
        with(fragment.requireActivity()) {
            val rootView = this.findViewById<View>(android.R.id.content)
            Snackbar.make(rootView, getString(textRes), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.general_ok), listener)
                .show()
        }
    }

    @StringRes
    private fun getRationalText(permission: String) = when (permission) {
        Manifest.permission.CALL_PHONE -> R.string.permission_call_denied
        else -> throw IllegalStateException("Unknown permission: $permission")
    }

    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 18621
        private val CALL = arrayOf(Manifest.permission.CALL_PHONE)
    }
}
