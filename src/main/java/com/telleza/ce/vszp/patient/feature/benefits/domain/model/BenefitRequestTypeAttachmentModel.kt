/*
 * Describes one attachment listed for a benefit request type, flagged mandatory or optional, and
 * parcelable.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitRequestTypeAttachmentModel(
    val code: String,
    val name: String,
    val isMandatory: Boolean
) : Parcelable
