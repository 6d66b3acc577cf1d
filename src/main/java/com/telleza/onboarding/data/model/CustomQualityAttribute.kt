/*
 * Wraps each face-capture QualityAttributeId in a lower-camel-case enum constant. Callers can
 * refer to an attribute by that name and read the library identifier from the property.
 */
package com.telleza.onboarding.data.model

import com.bribetra.dot.face.autocapture.quality.QualityAttributeId

enum class CustomQualityAttribute(val qualityAttributeId: QualityAttributeId) {
    position(QualityAttributeId.POSITION),
    proximity(QualityAttributeId.PROXIMITY),
    glassStatus(QualityAttributeId.GLASS_STATUS),
    backgroundUniformity(QualityAttributeId.BACKGROUND_UNIFORMITY),
    /**
     * pitch and yaw map to PITCH_ANGLE and YAW_ANGLE, the only two whose names differ by more than
     * case and underscores.
     */
    pitch(QualityAttributeId.PITCH_ANGLE),
    yaw(QualityAttributeId.YAW_ANGLE),
    eyeStatus(QualityAttributeId.EYE_STATUS),
    mouthStatus(QualityAttributeId.MOUTH_STATUS),
    mask(QualityAttributeId.MASK),
    light(QualityAttributeId.LIGHT),
    brightness(QualityAttributeId.BRIGHTNESS),
    contrast(QualityAttributeId.CONTRAST),
    shadow(QualityAttributeId.SHADOW),
    sharpness(QualityAttributeId.SHARPNESS),
    uniqueIntensityLevels(QualityAttributeId.UNIQUE_INTENSITY_LEVELS),
    faceConfidence(QualityAttributeId.FACE_CONFIDENCE),
}
