package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.model.MarketingModel
import com.telleza.ce.vszp.patient.domain.repository.MarketingRepository

class MarketingUseCase(private val marketingRepository: MarketingRepository) {
    /**
     * isChild and the language go straight to getBenefits, with no filtering or defaulting.
     */
    suspend fun execute(isChild: Boolean, language: LanguageModel): Result<List<MarketingModel>> =
        marketingRepository.getBenefits(isChild, language)
}
