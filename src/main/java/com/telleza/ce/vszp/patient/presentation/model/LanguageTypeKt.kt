@file:JvmName("LanguageTypeKt")

package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.onboarding.data.model.OnboardingLanguage

/**
 * Converter of [LanguageType] to domain model [LanguageModel]
 */
internal fun LanguageType.toModel(): LanguageModel = when(this) {
	// This when has no else branch, so a new LanguageType constant will not compile until it is
	// mapped here.
	LanguageType.SLOVAK -> LanguageModel.SLOVAK
	LanguageType.ENGLISH -> LanguageModel.ENGLISH
	LanguageType.HUNGARIAN -> LanguageModel.HUNGARIAN
}

/**
 * Converter of domain model [LanguageModel] to [LanguageType]
 */
internal fun LanguageModel.toType(): LanguageType = when(this) {
	// This is the exhaustive inverse of toModel. Keep both mappings symmetric.
	LanguageModel.SLOVAK -> LanguageType.SLOVAK
	LanguageModel.ENGLISH -> LanguageType.ENGLISH
	LanguageModel.HUNGARIAN -> LanguageType.HUNGARIAN
}

/**
 * Converter of [LanguageModel] to [OnboardingLanguage] type, which is used for Onboarding
 */
fun LanguageModel.toOnboardingLanguage(): OnboardingLanguage = when(this) {
	// Each domain language maps to exactly one onboarding language.
	LanguageModel.SLOVAK -> OnboardingLanguage.SK
	LanguageModel.ENGLISH -> OnboardingLanguage.EN
	LanguageModel.HUNGARIAN -> OnboardingLanguage.HU
}
