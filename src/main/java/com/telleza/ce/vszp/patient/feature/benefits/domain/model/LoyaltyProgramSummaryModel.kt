/*
 * Holds a loyalty-program summary as immutable data; @Parcelize generates the Parcelable code, so
 * every property type, including the description list elements, must itself be parcelable.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyProgramSummaryModel(
    val isEnabled: Boolean,
    val showDialog: Boolean,
    val isAlreadyRegistered: Boolean?,
    val isEnabledToEnter: Boolean?,
    val loyaltyProgramLevel: LoyaltyProgramLevel?,
    val dateInMillis: Long?,
    val loyaltyProgramDescriptions: List<LoyaltyProgramBenefitsDescription>
) : Parcelable
