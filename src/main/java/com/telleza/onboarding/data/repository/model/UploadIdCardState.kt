/*
 * ID card upload states, front listed before back, plus two failure causes.
 */
package com.telleza.onboarding.data.repository.model

enum class UploadIdCardState {
    NOT_UPLOADING,
    UPLOADING_FRONT,
    UPLOADED_FRONT,
    UPLOADING_BACK,
    UPLOADED_BACK,
    FAILED_NO_CONNECTION,
    FAILED_UNKNOWN
}
