/*
 * Builds marketing and tutorial domain models from their responses. The tutorial mapping renames
 * fields, and the marketing mapping takes its image URL from the caller.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MarketingResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.TutorialResponse
import com.telleza.ce.vszp.patient.domain.model.MarketingModel
import com.telleza.ce.vszp.patient.domain.model.TutorialModel

/**
 * imageUrl comes from the argument rather than the response; ctaUrl, discount and text are copied.
 */
fun MarketingResponse.toModel(imageUrl: String): MarketingModel {
    return MarketingModel(
        ctaUrl = ctaUrl,
        imageUrl = imageUrl,
        discount = discount,
        text = text
    )
}

/**
 * background becomes the background colour and content becomes the text.
 */
fun TutorialResponse.toModel(): TutorialModel {
    return TutorialModel(
        backgroundColorHex = background,
        text = content,
        duration = screenDuration
    )
}
