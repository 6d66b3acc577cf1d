// Stand-in for the face engine's FaceAttributeId (outside code): the face attributes the callers read.
package com.bribetra.iface.enums;

public enum FaceAttributeId {
    FACE_CONFIDENCE,
    BRIGHTNESS,
    CONTRAST,
    SHADOW,
    SHARPNESS,
    UNIQUE_INTENSITY_LEVELS,
    PITCH_ANGLE,
    YAW_ANGLE,
    MASK,
    MOUTH_STATUS,
    EYE_STATUS_L,
    EYE_STATUS_R,
    GLASS_STATUS,
    BACKGROUND_UNIFORMITY
}
