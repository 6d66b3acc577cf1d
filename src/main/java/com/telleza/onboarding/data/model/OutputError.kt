/*
 * Enumerates the error outcomes onboarding can report, covering camera permission, network, user
 * cancellation, failed ID card and biometric checks, attempt limits, and service outages or
 * timeouts.
 */
package com.telleza.onboarding.data.model

enum class OutputError {
    GENERAL_ERROR,
    CAMERA_FAILED_PERMISSION,
    NETWORK_FAILED,
    DOT_NOT_INITIALIZED,
    USER_CANCELED,
    ID_CARD_CHECK_FAILED_UNRECOVERABLE,
    FACE_CHECK_FAILED_UNRECOVERABLE,
    ID_CARD_DATA_TOO_MANY_ATTEMPTS,
    ID_CARD_DATA_FAILED,
    ID_CARD_DATA_SERVICE_DOWN,
    BIOMETRIC_CHECKS_FAILED,
    BIOMETRIC_SERVICE_DOWN,
    MV_SERVICE_TIMEOUT,
}
