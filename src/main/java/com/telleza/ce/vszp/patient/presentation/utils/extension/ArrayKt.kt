/*
 * Checks permission names against the context: one is true only when every permission is granted,
 * the other when any is not; an empty array gives true and false.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Array<String>.areAllPermissionsGranted(context: Context) = all { permission -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED }

fun Array<String>.atLeastOnePermissionNotGranted(context: Context) = any { permission -> ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED }
