/*
 * Models loyalty benefits as a closed set of five variants that share activation and eligibility
 * fields and each carry a list of LoyaltyBenefitCondition entries. Each variant passes its own
 * values up to the sealed base and hardwires one LoyaltyProgramLevel. Code holding only the base
 * type can read the level and the shared flags. A `when` over the sealed type must cover all five
 * variants to reach the conditions list. As data classes, the variants compare, hash and copy by
 * their constructor values.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

/**
 * No variant takes the level as a parameter, so callers cannot set it and copy cannot change it;
 * it follows only from which subclass is built. The nullable flags and the millis timestamp allow
 * null as a third state beside a value, and nothing shown gives null a default meaning. Conditions
 * are not declared on the base, so reading them needs a cast or a `when` on the variant.
 */
sealed class LoyaltyBenefitModel(
    val loyaltyProgramLevel: LoyaltyProgramLevel,
    open val dateToAllConditionsAreMetInMillis: Long?,
    open val isActivationAvailable: Boolean,
    open val benefitName: String?,
    open val isDebtor: Boolean?,
    open val ageUntilOver: Boolean?,
    open val ageUntilActiveYearsOver: Boolean?,
    open val isAgeConditionMet: Boolean?,
) {

    /**
     * Fixed at LEVEL_1. Two ActiveCard values are equal only when all eight constructor values are
     * equal, including the conditions list compared element by element.
     */
    data class ActiveCard(
        override val dateToAllConditionsAreMetInMillis: Long?,
        override val isActivationAvailable: Boolean,
        override val benefitName: String?,
        val conditions: List<LoyaltyBenefitCondition>,
        override val isDebtor: Boolean?,
        override val ageUntilOver: Boolean?,
        override val ageUntilActiveYearsOver: Boolean?,
        override val isAgeConditionMet: Boolean?,
    ) : LoyaltyBenefitModel(
        loyaltyProgramLevel = LoyaltyProgramLevel.LEVEL_1,
        dateToAllConditionsAreMetInMillis = dateToAllConditionsAreMetInMillis,
        isActivationAvailable = isActivationAvailable,
        benefitName = benefitName,
        isDebtor = isDebtor,
        ageUntilOver = ageUntilOver,
        ageUntilActiveYearsOver = ageUntilActiveYearsOver,
        isAgeConditionMet = isAgeConditionMet
    )

    /**
     * Same shape as ActiveCard, but always reports LEVEL_2.
     */
    data class DrNonstop(
        override val dateToAllConditionsAreMetInMillis: Long?,
        override val isActivationAvailable: Boolean,
        override val benefitName: String?,
        val conditions: List<LoyaltyBenefitCondition>,
        override val isDebtor: Boolean?,
        override val ageUntilOver: Boolean?,
        override val ageUntilActiveYearsOver: Boolean?,
        override val isAgeConditionMet: Boolean?,
    ) : LoyaltyBenefitModel(
        loyaltyProgramLevel = LoyaltyProgramLevel.LEVEL_2,
        dateToAllConditionsAreMetInMillis = dateToAllConditionsAreMetInMillis,
        isActivationAvailable = isActivationAvailable,
        benefitName = benefitName,
        isDebtor = isDebtor,
        ageUntilOver = ageUntilOver,
        ageUntilActiveYearsOver = ageUntilActiveYearsOver,
        isAgeConditionMet = isAgeConditionMet
    )

    /**
     * Same shape as the other variants, reporting LEVEL_3.
     */
    data class OnlineAppointment(
        override val dateToAllConditionsAreMetInMillis: Long?,
        override val isActivationAvailable: Boolean,
        override val benefitName: String?,
        val conditions: List<LoyaltyBenefitCondition>,
        override val isDebtor: Boolean?,
        override val ageUntilOver: Boolean?,
        override val ageUntilActiveYearsOver: Boolean?,
        override val isAgeConditionMet: Boolean?,
    ) : LoyaltyBenefitModel(
        loyaltyProgramLevel = LoyaltyProgramLevel.LEVEL_3,
        dateToAllConditionsAreMetInMillis = dateToAllConditionsAreMetInMillis,
        isActivationAvailable = isActivationAvailable,
        benefitName = benefitName,
        isDebtor = isDebtor,
        ageUntilOver = ageUntilOver,
        ageUntilActiveYearsOver = ageUntilActiveYearsOver,
        isAgeConditionMet = isAgeConditionMet
    )

    /**
     * Reports LEVEL_5 although it is declared before Psychologist, so declaration order does not
     * follow level order. Any ordering should use loyaltyProgramLevel rather than the order in
     * which the subclasses appear.
     */
    data class Prevention(
        override val dateToAllConditionsAreMetInMillis: Long?,
        override val isActivationAvailable: Boolean,
        override val benefitName: String?,
        val conditions: List<LoyaltyBenefitCondition>,
        override val isDebtor: Boolean?,
        override val ageUntilOver: Boolean?,
        override val ageUntilActiveYearsOver: Boolean?,
        override val isAgeConditionMet: Boolean?,
    ) : LoyaltyBenefitModel(
        loyaltyProgramLevel = LoyaltyProgramLevel.LEVEL_5,
        dateToAllConditionsAreMetInMillis = dateToAllConditionsAreMetInMillis,
        isActivationAvailable = isActivationAvailable,
        benefitName = benefitName,
        isDebtor = isDebtor,
        ageUntilOver = ageUntilOver,
        ageUntilActiveYearsOver = ageUntilActiveYearsOver,
        isAgeConditionMet = isAgeConditionMet
    )

    /**
     * Reports LEVEL_4, so the five variants each use a different level from LEVEL_1 through
     * LEVEL_5.
     */
    data class Psychologist(
        override val dateToAllConditionsAreMetInMillis: Long?,
        override val isActivationAvailable: Boolean,
        override val benefitName: String?,
        val conditions: List<LoyaltyBenefitCondition>,
        override val isDebtor: Boolean?,
        override val ageUntilOver: Boolean?,
        override val ageUntilActiveYearsOver: Boolean?,
        override val isAgeConditionMet: Boolean?,
    ) : LoyaltyBenefitModel(
        loyaltyProgramLevel = LoyaltyProgramLevel.LEVEL_4,
        dateToAllConditionsAreMetInMillis = dateToAllConditionsAreMetInMillis,
        isActivationAvailable = isActivationAvailable,
        benefitName = benefitName,
        isDebtor = isDebtor,
        ageUntilOver = ageUntilOver,
        ageUntilActiveYearsOver = ageUntilActiveYearsOver,
        isAgeConditionMet = isAgeConditionMet
    )
}
