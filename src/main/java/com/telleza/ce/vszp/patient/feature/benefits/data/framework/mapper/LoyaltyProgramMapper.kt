/*
 * Turns loyalty-program and wallet API responses into domain models. The single-object mappers
 * copy fields and default a few nullable flags. The list mapper walks every item once, sorts each
 * into a benefit subclass by its program level and builds the same three eligibility conditions
 * for it. Items whose level is none of the five known levels are logged and dropped, and the
 * registration flag for the whole list is taken from the items during that same pass.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.mapper

import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.BenefitLoyaltyProgramResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.LoyaltyProgramActivationResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.LoyaltyProgramBenefitsDescriptionResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.LoyaltyProgramListItemResponse
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitCondition
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyBenefitModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramActivationModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramBenefitsDescription
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramLevel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramListModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramSummaryModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WalletMaxi
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WalletMini

import timber.log.Timber

// Benefit program wallets always use fixed default amounts.
private const val MINI_DEFAULT_VALUE = 100.0

/**
 * Like the mini amount, this sum is never read from the response, so changing it changes every
 * mapped BenefitModel.
 */
private const val MAXI_DEFAULT_VALUE = 800.0

/**
 * Only the wallets' active flags come from the response, each paired with its constant sum. In the
 * summary, a missing shouldShowDialog becomes false, and a missing level code gives a null level
 * without calling LoyaltyProgramLevel.get. Each description is mapped through the converter below.
 */
fun BenefitLoyaltyProgramResponse.toModel() = BenefitModel(
    walletMini = WalletMini(
        isActive = isWalletMiniActive,
        sum = MINI_DEFAULT_VALUE
    ),
    walletMaxi = WalletMaxi(
        isActive = isWalletMaxiActive,
        sum = MAXI_DEFAULT_VALUE
    ),
    loyaltyProgram = LoyaltyProgramSummaryModel(
        isEnabled = isLoyaltyProgramEnabled,
        showDialog = this.shouldShowDialog ?: false,
        isAlreadyRegistered = isAlreadyRegisteredToLoyaltyProgram,
        isEnabledToEnter = enableToEnterLoyaltyProgram,
        loyaltyProgramLevel = loyaltyProgramLevelCode?.let { LoyaltyProgramLevel.get(it) },
        dateInMillis = dateWhenConditionsAreMetInMillis,
        loyaltyProgramDescriptions = loyaltyProgramDescriptions.map { it.toModel() },
    )
)

/**
 * Only the redirect URL is carried over.
 */
fun LoyaltyProgramActivationResponse.toModel() = LoyaltyProgramActivationModel(
    redirectUrl = redirectUrl
)

/**
 * Copies the three description fields one to one and is applied to each entry of
 * loyaltyProgramDescriptions in the summary mapping above.
 */
fun LoyaltyProgramBenefitsDescriptionResponse.toModel() = LoyaltyProgramBenefitsDescription(
    benefitType = benefitType,
    benefitName = benefitName,
    benefitDescription = benefitDescription
)

/**
 * An empty list gives a model with a false registration flag and no benefits, and the output keeps
 * the input order minus any dropped items.
 */
fun List<LoyaltyProgramListItemResponse>.toModel(): LoyaltyProgramListModel {
    // Takes the registration flag of the last item in the list
    var isAlreadyRegisteredToLoyaltyProgram = false
    val benefits = mapNotNull {
        // The flag is assigned before the level check, so an item later dropped for an unknown
        // level still sets it; for example, a registered LEVEL_1 item followed by an unregistered
        // item of unknown level yields false with one ActiveCard benefit.
        isAlreadyRegisteredToLoyaltyProgram = it.isAlreadyRegisteredToLoyaltyProgram
        // Each of the five levels selects its own LoyaltyBenefitModel subclass. Any other result
        // of LoyaltyProgramLevel.get falls to the else branch, whose null is then left out by
        // mapNotNull.
        when (LoyaltyProgramLevel.get(it.loyaltyProgramLevel)) {
            // Conditions come in the order age, client period, payer. Null met flags from the
            // response count as not met, and the payer condition is met exactly when the item is
            // not a debtor. isAgeConditionMet is also passed on raw, so the model can still tell
            // null from false.
            LoyaltyProgramLevel.LEVEL_1 -> LoyaltyBenefitModel.ActiveCard(
                dateToAllConditionsAreMetInMillis = it.dateWhenConditionsAreMetInMillis,
                isActivationAvailable = it.isActivationAvailable,
                benefitName = it.benefitName,
                conditions = listOf(
                    LoyaltyBenefitCondition.AgeCondition(
                        isConditionMet = it.isAgeConditionMet ?: false,
                        ageCondition = it.ageCondition,
                        ageUntilCondition = it.ageUntilCondition
                    ),
                    LoyaltyBenefitCondition.ClientPeriodCondition(
                        isConditionMet = it.isNumberOfYearsToHaveEntitlementToBenefitMet ?: false,
                        numberOfYearsToHaveEntitlementToBenefit = it.numberOfYearsToHaveEntitlementToBenefit
                    ),
                    LoyaltyBenefitCondition.IsPayer(
                        isConditionMet = !it.isDebtor
                    )
                ),
                isDebtor = it.isDebtor,
                ageUntilOver = it.ageUntilOver,
                ageUntilActiveYearsOver = it.ageUntilActiveYearsOver,
                isAgeConditionMet = it.isAgeConditionMet
            )
            // Uses the same fields and condition order as LEVEL_1 and differs only in the
            // resulting subclass, so a change to the shared conditions must be repeated in every
            // branch.
            LoyaltyProgramLevel.LEVEL_2 -> LoyaltyBenefitModel.DrNonstop(
                dateToAllConditionsAreMetInMillis = it.dateWhenConditionsAreMetInMillis,
                isActivationAvailable = it.isActivationAvailable,
                benefitName = it.benefitName,
                conditions = listOf(
                    LoyaltyBenefitCondition.AgeCondition(
                        isConditionMet = it.isAgeConditionMet ?: false,
                        ageCondition = it.ageCondition,
                        ageUntilCondition = it.ageUntilCondition
                    ),
                    LoyaltyBenefitCondition.ClientPeriodCondition(
                        isConditionMet = it.isNumberOfYearsToHaveEntitlementToBenefitMet ?: false,
                        numberOfYearsToHaveEntitlementToBenefit = it.numberOfYearsToHaveEntitlementToBenefit
                    ),
                    LoyaltyBenefitCondition.IsPayer(
                        isConditionMet = !it.isDebtor
                    )
                ),
                isDebtor = it.isDebtor,
                ageUntilOver = it.ageUntilOver,
                ageUntilActiveYearsOver = it.ageUntilActiveYearsOver,
                isAgeConditionMet = it.isAgeConditionMet
            )
            // Maps identically to the branches above and produces OnlineAppointment.
            LoyaltyProgramLevel.LEVEL_3 -> LoyaltyBenefitModel.OnlineAppointment(
                dateToAllConditionsAreMetInMillis = it.dateWhenConditionsAreMetInMillis,
                isActivationAvailable = it.isActivationAvailable,
                benefitName = it.benefitName,
                conditions = listOf(
                    LoyaltyBenefitCondition.AgeCondition(
                        isConditionMet = it.isAgeConditionMet ?: false,
                        ageCondition = it.ageCondition,
                        ageUntilCondition = it.ageUntilCondition
                    ),
                    LoyaltyBenefitCondition.ClientPeriodCondition(
                        isConditionMet = it.isNumberOfYearsToHaveEntitlementToBenefitMet ?: false,
                        numberOfYearsToHaveEntitlementToBenefit = it.numberOfYearsToHaveEntitlementToBenefit
                    ),
                    LoyaltyBenefitCondition.IsPayer(
                        isConditionMet = !it.isDebtor
                    )
                ),
                isDebtor = it.isDebtor,
                ageUntilOver = it.ageUntilOver,
                ageUntilActiveYearsOver = it.ageUntilActiveYearsOver,
                isAgeConditionMet = it.isAgeConditionMet
            )
            // Maps identically again and produces Psychologist, with the age condition still
            // listed first.
            LoyaltyProgramLevel.LEVEL_4 -> LoyaltyBenefitModel.Psychologist(
                dateToAllConditionsAreMetInMillis = it.dateWhenConditionsAreMetInMillis,
                isActivationAvailable = it.isActivationAvailable,
                benefitName = it.benefitName,
                conditions = listOf(
                    LoyaltyBenefitCondition.AgeCondition(
                        isConditionMet = it.isAgeConditionMet ?: false,
                        ageCondition = it.ageCondition,
                        ageUntilCondition = it.ageUntilCondition
                    ),
                    LoyaltyBenefitCondition.ClientPeriodCondition(
                        isConditionMet = it.isNumberOfYearsToHaveEntitlementToBenefitMet ?: false,
                        numberOfYearsToHaveEntitlementToBenefit = it.numberOfYearsToHaveEntitlementToBenefit
                    ),
                    LoyaltyBenefitCondition.IsPayer(
                        isConditionMet = !it.isDebtor
                    )
                ),
                isDebtor = it.isDebtor,
                ageUntilOver = it.ageUntilOver,
                ageUntilActiveYearsOver = it.ageUntilActiveYearsOver,
                isAgeConditionMet = it.isAgeConditionMet
            )
            // Unlike the other four levels, the client-period condition is listed before the age
            // condition, so any code that relies on condition position sees a different order for
            // Prevention.
            LoyaltyProgramLevel.LEVEL_5 -> LoyaltyBenefitModel.Prevention(
                dateToAllConditionsAreMetInMillis = it.dateWhenConditionsAreMetInMillis,
                isActivationAvailable = it.isActivationAvailable,
                benefitName = it.benefitName,
                conditions = listOf(
                    LoyaltyBenefitCondition.ClientPeriodCondition(
                        isConditionMet = it.isNumberOfYearsToHaveEntitlementToBenefitMet ?: false,
                        numberOfYearsToHaveEntitlementToBenefit = it.numberOfYearsToHaveEntitlementToBenefit
                    ),
                    LoyaltyBenefitCondition.AgeCondition(
                        isConditionMet = it.isAgeConditionMet ?: false,
                        ageCondition = it.ageCondition,
                        ageUntilCondition = it.ageUntilCondition
                    ),
                    LoyaltyBenefitCondition.IsPayer(
                        isConditionMet = !it.isDebtor
                    )
                ),
                isDebtor = it.isDebtor,
                ageUntilOver = it.ageUntilOver,
                ageUntilActiveYearsOver = it.ageUntilActiveYearsOver,
                isAgeConditionMet = it.isAgeConditionMet
            )
            else -> {
                // Logs the raw level value as an error, and the null returned makes mapNotNull
                // leave the item out.
                Timber.e("Unknown loyalty program level: ${it.loyaltyProgramLevel}")
                null
            }
        }
    }
    // The arguments are positional, with the registration flag first and the filtered benefits
    // second.
    return LoyaltyProgramListModel(isAlreadyRegisteredToLoyaltyProgram, benefits)
}
