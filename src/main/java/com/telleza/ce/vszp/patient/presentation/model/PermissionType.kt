/*
 * Describes the permission prompts the app can explain. Each entry pairs the Android permission
 * strings to request with the string and drawable resources for its explanation. The companion
 * object keeps a separate ordering of the entries.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.Manifest
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R

enum class PermissionType(
    val permissions: Array<String>,
    @StringRes val title: Int,
    @StringRes val body: Int,
    @DrawableRes val iconRedesign: Int
) {
    STORAGE(
        permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
        title = R.string.permission_storage_title,
        body = R.string.permission_storage_body,
        iconRedesign = R.drawable.ic_storage_80_pink_grad
    ),
    CONTACTS(
        permissions = arrayOf(Manifest.permission.READ_CONTACTS),
        title = R.string.permission_contacts_title,
        body = R.string.permission_contacts_body,
        iconRedesign = R.drawable.ic_contacts_80_pink_grad
    ),
    CAMERA(
        permissions = arrayOf(Manifest.permission.CAMERA),
        title = R.string.permission_camera_title,
        body = R.string.permission_camera_body,
        iconRedesign = R.drawable.ic_camera_80_pink_grad
    ),
    /**
     * The permissions array is empty, so this entry carries no Android permission. It supplies
     * only a title, a body and an icon.
     */
    INTERNET_STATE(
        permissions = arrayOf(),
        title = R.string.permission_internet_state_title,
        body = R.string.permission_internet_state_body,
        iconRedesign = R.drawable.ic_camera_80_pink_grad
    ),
    /**
     * Like INTERNET_STATE, the permissions array is empty.
     */
    GOOGLE_ACCOUNT(
        permissions = arrayOf(),
        title = R.string.permission_google_account_title,
        body = R.string.permission_google_account_body,
        iconRedesign = R.drawable.ic_camera_80_pink_grad
    ),
    /**
     * This entry holds two permissions, coarse first and fine second, so code that reads the array
     * sees both.
     */
    LOCATION(
        permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION),
        title = R.string.permission_location_title,
        body = R.string.permission_location_body,
        iconRedesign = R.drawable.ic_location_80_pink_grad
    ),
    ;

    companion object {
        /**
         * Because items is a getter, each read builds a new list. Its order differs from
         * declaration order, so ordinal is not the index here. For example, STORAGE has ordinal 0
         * but index 3 in items.
         */
        val items get() = listOf(
            LOCATION,
            INTERNET_STATE,
            CAMERA,
            STORAGE,
            GOOGLE_ACCOUNT,
            CONTACTS,
        )
    }
}
