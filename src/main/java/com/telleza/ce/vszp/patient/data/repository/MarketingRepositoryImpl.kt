/*
 * Loads home banners, benefits and tutorial entries from the remote source and maps each item to
 * its domain model. Banner and benefit items also get an image URL, built by joining the injected
 * base URL, a fixed path for the item kind, the item id and its file name. A Failure from the
 * remote source is returned as it came.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.remote.MarketingRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.BannerModel
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.model.MarketingModel
import com.telleza.ce.vszp.patient.domain.model.TutorialModel
import com.telleza.ce.vszp.patient.domain.repository.MarketingRepository

class MarketingRepositoryImpl(
    private val baseUrl: String,
    private val marketingRemoteSrc: MarketingRemoteSrc
) : MarketingRepository {

    /**
     * The Failure branch is returned unchanged instead of rebuilt.
     */
    override suspend fun marketingBannerHome(
        isChild: Boolean,
        language: LanguageModel
    ): Result<List<BannerModel>> {
        // The remote call takes the language code first and the child flag second, which is the
        // reverse of this method's parameter order.
        return when (val result = marketingRemoteSrc.marketingBannerHome(language.code, isChild)) {
            is Result.Success -> Result.Success(
                result.value
                    .map { banner ->
                        val id = banner.id
                        val file = banner.file
                        // Banners use the banner path, so an item with id 7 and file "a.png" gets
                        // baseUrl + "api/v3/marketing/banner/7/a.png".
                        banner.toModel(getPictureUrl(id, file, true))
                    }
            )
            // failures are passed through unchanged
            is Result.Failure -> result
        }
    }

    override suspend fun getBenefits(
        isChild: Boolean,
        language: LanguageModel
    ): Result<List<MarketingModel>> {
        return when (val result = marketingRemoteSrc.getBenefits(language.code, isChild)) {
            is Result.Success -> Result.Success(
                result.value
                    .map {
                        // Benefits build the URL from the icon field under the benefit path, not
                        // the banner path.
                        it.toModel(getPictureUrl(it.id, it.icon, false))
                    }
            )
            is Result.Failure -> result
        }
    }

    override suspend fun loadTutorial(): Result<List<TutorialModel>> {
        // Tutorial items are mapped without any picture URL, so baseUrl plays no part here.
        return when (val result = marketingRemoteSrc.loadTutorial()) {
            is Result.Success -> Result.Success(
                result.value
                    .map { it.toModel() }
            )
            is Result.Failure -> result
        }
    }

    /**
     * Joins plain strings with no separator between baseUrl and path, so baseUrl must end with
     * "/"; each path constant already ends with one, before the id is added.
     */
    private fun getPictureUrl(id: Long, imageName: String, isBanner: Boolean): String {
        val path = if (isBanner) BANNER_URL else BENEFIT_URL
        return "$baseUrl$path$id/$imageName"
    }

    private companion object {
        const val BANNER_URL = "api/v3/marketing/banner/"
        const val BENEFIT_URL = "api/v3/marketing/banner/zlavyvyhody/"
    }
}
