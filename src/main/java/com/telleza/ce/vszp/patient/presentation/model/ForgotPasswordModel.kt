/*
 * A Parcelable bundle of forgot-password inputs where only userName is optional and defaults to
 * null.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPasswordModel(
    val userName: String? = null,
    val code: String,
    val mobile: String,
    val email: String,
): Parcelable
