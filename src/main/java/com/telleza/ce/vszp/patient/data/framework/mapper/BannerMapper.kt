/*
 * Builds a BannerModel from a marketing banner response plus an imageUrl that the caller supplies,
 * since it is not read from the response.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MarketingBannerResponse
import com.telleza.ce.vszp.patient.domain.model.BannerModel

fun MarketingBannerResponse.toModel(imageUrl : String): BannerModel = BannerModel(ctaUrl, ctaText,imageUrl, inAppNavigation,title, text)
