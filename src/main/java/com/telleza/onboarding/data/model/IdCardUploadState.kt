/*
 * Module-internal flag telling whether an ID card upload is empty or under way.
 */
package com.telleza.onboarding.data.model

internal enum class IdCardUploadState {
    EMPTY,
    UPLOADING
}
