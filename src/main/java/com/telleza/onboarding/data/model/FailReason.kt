/*
 * Enumerates the reasons an onboarding step can fail. With generateAdapter = false, Moshi parses
 * it with its standard by-name enum handling.
 */
package com.telleza.onboarding.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FailReason {
    ID_CARD_OCR_FAILED_FRONT,
    ID_CARD_OCR_FAILED_BACK,
    ID_CARD_FAIL_REPEATE_ACHIEVED,
    PHOTO_FACE_QUALITY_INSUFFICIENT,
    LIVENESS_CHECK_FAILED,
    BIOMETRIC_FAIL_REPEATE_ACHIEVED,
    BIOMETRIC_MATCH_FAILED,
    ID_CARD_DATA_TOO_MANY_ATTEMPTS,
    ID_CARD_DATA_FAILED,
    ID_CARD_DATA_SERVICE_DOWN,
    BIOMETRIC_SERVICE_DOWN,
    MV_SERVICE_TIMEOUT,
}
