/*
 * Holds a picked address as a Parcelable value. Only street and addressType may be null.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.telleza.ce.vszp.patient.domain.model.AddressType

@Parcelize
data class AddressPickerState(
        val city: String,
        val street: String?,
        val number: String,
        val zip: String,
        val addressType: AddressType?
) : Parcelable
