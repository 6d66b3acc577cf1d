/*
 * Wraps parcelable login auth types, and filterOutPharmacy returns a new model without Pharmacy
 * entries.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginModel(
    val authTypes: List<AuthTypeModel>,
) : Parcelable

fun LoginModel.filterOutPharmacy() = LoginModel(authTypes.filter {
    it.authType != AuthType.Pharmacy
})
