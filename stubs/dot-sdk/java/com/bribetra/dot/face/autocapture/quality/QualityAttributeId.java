// Stand-in for the face SDK's QualityAttributeId (outside code): the face qualities auto-capture checks.
package com.bribetra.dot.face.autocapture.quality;

public enum QualityAttributeId {
    POSITION,
    PROXIMITY,
    GLASS_STATUS,
    BACKGROUND_UNIFORMITY,
    PITCH_ANGLE,
    YAW_ANGLE,
    EYE_STATUS,
    MOUTH_STATUS,
    MASK,
    LIGHT,
    BRIGHTNESS,
    CONTRAST,
    SHADOW,
    SHARPNESS,
    UNIQUE_INTENSITY_LEVELS,
    FACE_CONFIDENCE
}
