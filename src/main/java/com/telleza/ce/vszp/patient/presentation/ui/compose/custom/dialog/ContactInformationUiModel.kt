/*
 * Parcelable pair of an optional name and a required value, so the pair can be passed through
 * bundles.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactInformationUiModel(
    val name: String?,
    val value: String
) : Parcelable
