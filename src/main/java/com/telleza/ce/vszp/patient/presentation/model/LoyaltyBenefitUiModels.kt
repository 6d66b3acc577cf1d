/*
 * Turns domain loyalty benefits into list items for the UI. toUiModel builds each item from three
 * parts: a validity status worked out by statusOfBenefit from the debt, age and date fields, a
 * presentation type chosen by toUiType, and the conditions returned by getConditions, which are
 * then sorted. conditionString turns a single condition into localized requirement text while
 * composing. The when expressions over model and condition subtypes have no else branch, so each
 * new subtype needs a branch added to every one of them before the code compiles.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitCondition
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitCondition.AgeCondition
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitCondition.ClientPeriodCondition
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitCondition.IsPayer
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitModel.ActiveCard
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitModel.DrNonstop
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitModel.OnlineAppointment
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitModel.Prevention
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitModel.Psychologist
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.utils.CalendarHelper

fun LoyaltyBenefitModel.toUiModel(): LoyaltyProgramItemUiModel {
    val validity = statusOfBenefit(
        dateToAllConditionsAreMetInMillis = this.dateToAllConditionsAreMetInMillis,
        isDebtor = this.isDebtor,
        ageUntilOver = this.ageUntilOver,
        ageUntilActiveYearsOver = this.ageUntilActiveYearsOver,
        isAgeConditionMet = this.isAgeConditionMet
    )

    return LoyaltyProgramItemUiModel(
        validity = validity,
        type = toUiType(),
        domainType = this.loyaltyProgramLevel,
        conditions = getConditions().sortedBy {
            // Sort keys put ClientPeriodCondition first, then AgeCondition, then IsPayer; sortedBy
            // is stable, so conditions of the same kind keep their original order.
            when (it) {
                is AgeCondition -> 2
                is ClientPeriodCondition -> 1
                is IsPayer -> 3
            }
        },
        benefitName = benefitName
    )
}

/**
 * The first matching rule wins, so a debtor whose age limit is also over gets InDebt, not Expired.
 */
private fun statusOfBenefit(
    dateToAllConditionsAreMetInMillis: Long?,
    isDebtor: Boolean?,
    ageUntilOver: Boolean?,
    ageUntilActiveYearsOver: Boolean?,
    isAgeConditionMet: Boolean?
): LoyaltyProgramItemValidity {
    val dateToAllConditionsAreMetInMillisCopy = dateToAllConditionsAreMetInMillis
    return when {
        isDebtor == true -> LoyaltyProgramItemValidity.Invalid.InDebt
        ageUntilOver == true -> LoyaltyProgramItemValidity.Invalid.Expired
        ageUntilActiveYearsOver == true -> LoyaltyProgramItemValidity.Invalid.Ineligible
        // A date strictly after the current moment gives ValidIn with that date, while a null date
        // falls to false through the elvis and moves on to the next rule.
        dateToAllConditionsAreMetInMillisCopy?.let { millis ->
            CalendarHelper.createCalendarForMillis(millis).calendar.after(
                CalendarHelper.createCalendarForNow().calendar
            )
        } ?: false -> LoyaltyProgramItemValidity.Invalid.ValidIn(
            dateToAllConditionsAreMetInMillisCopy!!
        )
        isAgeConditionMet == true -> LoyaltyProgramItemValidity.Valid
        else -> {
            // This is reached only when the age condition is false or null and no earlier rule
            // fired: a null date counts as InDebt, and a date at or before now counts as Valid,
            // for example yesterday's date with isAgeConditionMet null.
            if (dateToAllConditionsAreMetInMillisCopy == null) LoyaltyProgramItemValidity.Invalid.InDebt
            else LoyaltyProgramItemValidity.Valid
        }
    }
}

/**
 * It must run in composition because stringResource reads resources there, and it returns null
 * only for an AgeCondition that has neither bound.
 */
@Composable
fun LoyaltyBenefitCondition.conditionString(): String? {
    return when (this) {
        is AgeCondition -> {
            val ageCondition = this.ageCondition
            val ageUntilCondition = this.ageUntilCondition
            when {
                ageCondition != null && ageUntilCondition != null -> stringResource(
                    R.string.loyalty_program_requirement_age_from_until,
                    ageCondition,
                    ageUntilCondition
                )

                // The first number picks the plural form and the second is formatted into it, so a
                // lower bound of 18 selects and shows the form for 18.
                ageCondition != null -> pluralStringResource(
                    R.plurals.loyalty_program_requirement_age,
                    ageCondition,
                    ageCondition
                )

                ageUntilCondition != null -> pluralStringResource(
                    R.plurals.loyalty_program_requirement_age_until,
                    ageUntilCondition,
                    ageUntilCondition
                )

                else -> null
            }
        }

        is IsPayer -> stringResource(R.string.loyalty_program_requirement_payer)
        is ClientPeriodCondition -> pluralStringResource(
            R.plurals.loyalty_program_requirement_insurance_duration,
            numberOfYearsToHaveEntitlementToBenefit,
            numberOfYearsToHaveEntitlementToBenefit,
        )
    }
}

/**
 * Each subtype exposes its own conditions property.
 */
fun LoyaltyBenefitModel.getConditions(): List<LoyaltyBenefitCondition> {
    return when (this) {
        is ActiveCard -> conditions
        is DrNonstop -> conditions
        is OnlineAppointment -> conditions
        is Psychologist -> conditions
        is Prevention -> conditions
    }
}

fun LoyaltyBenefitModel.toUiType(): LoyaltyProgramItemType {
    return when (this) {
        is ActiveCard -> LoyaltyProgramItemType.SPORT
        is DrNonstop -> LoyaltyProgramItemType.DOCTOR
        is OnlineAppointment -> LoyaltyProgramItemType.BOOKING
        is Psychologist -> LoyaltyProgramItemType.PSYCHOLOGIST
        is Prevention -> LoyaltyProgramItemType.PREVENTION
    }
}
