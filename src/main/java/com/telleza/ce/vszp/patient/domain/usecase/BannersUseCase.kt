/*
 * Fetches home marketing banners for a child flag and a language by delegating to
 * MarketingRepository.marketingBannerHome, returning its Result list as is.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.repository.MarketingRepository

class BannersUseCase(private val marketingRepository: MarketingRepository) {
    suspend fun execute(isChild: Boolean, language: LanguageModel) = marketingRepository.marketingBannerHome(isChild, language)
}
