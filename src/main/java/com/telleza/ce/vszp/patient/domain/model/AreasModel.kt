/*
 * Area code and name with a validity flag, made Parcelable by @Parcelize.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreasModel(
        val valid: Boolean,
        val code: String,
        val name: String
) : Parcelable
