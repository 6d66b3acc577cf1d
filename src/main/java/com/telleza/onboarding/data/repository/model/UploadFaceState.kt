/*
 * Face image upload states: no image, uploading, uploaded, or failed by cause.
 */
package com.telleza.onboarding.data.repository.model

enum class UploadFaceState {
    NO_FACE_IMAGE, UPLOADING, UPLOADED, FAILED_NO_CONNECTION, FAILED_UNKNOWN
}
