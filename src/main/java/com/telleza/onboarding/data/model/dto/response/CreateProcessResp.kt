/*
 * Describes the server's reply that starts an onboarding process: a token, a process id, and the
 * thresholds, resolutions and compression settings for document and face capture. The computed
 * customQualityAttributes property turns the optional per-attribute range map into
 * QualityAttribute objects on each read.
 */
package com.telleza.onboarding.data.model.dto.response

import com.telleza.onboarding.data.model.CustomQualityAttribute
import com.bribetra.dot.face.autocapture.quality.QualityAttribute
import com.bribetra.dot.face.autocapture.quality.ValueRange
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProcessResp(
  @Json(name = "resultCode") val resultCode: Int,
  @Json(name = "authorizationToken") val authorizationToken: String,
  @Json(name = "onboardingProcessId") val onboardingProcessId: String,
  @Json(name = "faceLightScoreTreshold") val faceLightScoreTreshold: Double,
  @Json(name = "ocrResolutionHeight") val ocrResolutionHeight: Int,
  @Json(name = "ocrResolutionWidth") val ocrResolutionWidth: Int,
  @Json(name = "ocrCompressionQuality") val ocrCompressionQuality: Int,
  @Json(name = "faceResolutionHeight") val faceResolutionHeight: Int,
  @Json(name = "faceResolutionWidth") val faceResolutionWidth: Int,
  @Json(name = "faceCompressionQuality") val faceCompressionQuality: Int,
  @Json(name = "ocrWarningScore") val ocrWarningScore: Double,
  @Json(name = "ocrErrorScore") val ocrErrorScore: Double,
  @Json(name = "faceCaptureFaceSizeRatioMin") val faceCaptureFaceSizeRatioMin: Double,
  @Json(name = "faceCaptureFaceSizeRatioMax") val faceCaptureFaceSizeRatioMax: Double,
  @Json(name = "qualityConfiguration") val qualityConfiguration: String,
  @Json(name = "qualityConfigurationProperties")
  val qualityConfigurationProperties: Map<CustomQualityAttribute, Map<String, Double>>?
) {
  /**
   * A new HashSet is built on every access, and a null map yields an empty set.
   */
  val customQualityAttributes: Set<QualityAttribute>
    get() = HashSet<QualityAttribute>().apply {
      qualityConfigurationProperties?.entries?.forEach { property ->
        val id = property.key.qualityAttributeId
        // A missing range key falls back to 0.0, so an inner map holding only requiredRangeMin 0.5
        // passes 0.5 and 0.0 as the required bounds and 0.0 and 0.0 as the progress bounds.
        val requiredRangeMin: Double = property.value["requiredRangeMin"] ?: 0.0
        val requiredRangeMax: Double = property.value["requiredRangeMax"] ?: 0.0
        val progressRangeMin: Double = property.value["progressRangeMin"] ?: 0.0
        val progressRangeMax: Double = property.value["progressRangeMax"] ?: 0.0
        // Inner keys other than these four are ignored, and each outer entry adds one attribute
        // built from its key's qualityAttributeId.
        add(
            QualityAttribute.of(
                id,
                ValueRange.of(requiredRangeMin, requiredRangeMax),
                ValueRange.of(progressRangeMin, progressRangeMax)
            )
        )
      }
    }
}
