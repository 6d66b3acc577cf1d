/*
 * Parcelable UI state for one benefit item, built by toUiModel. Parcelize generates the parcel
 * code, so every property type must be supported by parcelize.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitCondition
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramLevel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyProgramItemUiModel(
    val validity: LoyaltyProgramItemValidity,
    val type: LoyaltyProgramItemType,
    val domainType: LoyaltyProgramLevel,
    val conditions: List<LoyaltyBenefitCondition>,
    val benefitName: String?
) : Parcelable
