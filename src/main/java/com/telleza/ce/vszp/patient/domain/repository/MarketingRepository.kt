/*
 * Declares the marketing content calls: home banners and benefits, each chosen by a child flag and
 * a language, plus a tutorial list that takes no arguments.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.BannerModel
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.model.MarketingModel
import com.telleza.ce.vszp.patient.domain.model.TutorialModel

interface MarketingRepository {
    /**
     * Each call suspends and wraps its list in a Result, so callers handle failure explicitly.
     */
    suspend fun marketingBannerHome(isChild: Boolean, language: LanguageModel): Result<List<BannerModel>>
    suspend fun loadTutorial(): Result<List<TutorialModel>>
    suspend fun getBenefits(isChild: Boolean, language: LanguageModel): Result<List<MarketingModel>>
}
