/*
 * Fetches marketing content (home banners, benefits, benefit pictures and tutorial entries)
 * through MarketingApi. Every method wraps exactly one API call in the inherited networkCall with
 * the same networkErrorMapper, so all four share one error-mapping path. The constructor hands the
 * call factory and dispatchers to BaseRemoteSrc. No state is kept between calls.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.MarketingApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MarketingBannerResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MarketingResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.TutorialResponse
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.MarketingRemoteSrc

class MarketingRemoteSrcImpl(private val marketingApi: MarketingApi,
                             private val networkErrorMapper: NetworkErrorMapper,
                             networkCallFactory: NetworkCallFactory,
                             appDispatchers: AppDispatchers) : BaseRemoteSrc(networkCallFactory, appDispatchers),
    MarketingRemoteSrc {

    /**
     * The language and isChild values are passed to the API as given; nothing here checks them or
     * fills in defaults.
     */
    override suspend fun marketingBannerHome(
        language: String,isChild: Boolean):Result<List<MarketingBannerResponse>> {
        return networkCall(networkErrorMapper) {marketingApi.marketingBannerHome(language, isChild)}
    }

    override suspend fun getBenefits(language: String, isChild: Boolean):Result<List<MarketingResponse>> {
        return networkCall(networkErrorMapper) { marketingApi.getBenefits(language, isChild) }
    }

    /**
     * The picture comes back as a String inside the Result, and id and file are forwarded
     * unchanged.
     */
    override suspend fun  getBenefitPicture(id:String, file:String):Result<String> {
        return networkCall(networkErrorMapper) { marketingApi.getBenefitPicture(id, file) }
    }

    /**
     * Unlike the other methods, this one takes no language or child flag; the tutorial endpoint is
     * called with no arguments.
     */
    override suspend fun loadTutorial(): Result<List<TutorialResponse>> {
        return networkCall(networkErrorMapper) { marketingApi.tutorial() }
    }
}
