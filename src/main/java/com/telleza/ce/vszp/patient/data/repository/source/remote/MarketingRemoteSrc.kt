/*
 * Fetches home banners, benefits and tutorials, and a single benefit picture.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MarketingBannerResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MarketingResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.TutorialResponse

interface MarketingRemoteSrc {

    /**
     * Both banners and benefits vary by language and by isChild, so a change in either calls for a
     * new request.
     */
    suspend fun marketingBannerHome(language: String, isChild: Boolean): Result<List<MarketingBannerResponse>>
    suspend fun getBenefits(language: String, isChild: Boolean): Result<List<MarketingResponse>>
    /**
     * The picture arrives as a String, not a byte stream.
     */
    suspend fun getBenefitPicture(id: String, file: String): Result<String>
    suspend fun loadTutorial(): Result<List<TutorialResponse>>
}
