/*
 * Describes one parcelable kind of benefit request, with an optional maximum amount and its
 * parcelable attachment descriptions.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitRequestTypeModel(
    val type: String,
    val code: String,
    val name: String,
    val maxRequestAmount: Double?,
    val attachments: List<BenefitRequestTypeAttachmentModel>
) : Parcelable
