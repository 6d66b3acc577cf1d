/*
 * Contract for starting a face image upload in the background and reading its outcome later.
 */
package com.telleza.onboarding.data.repository

import android.graphics.Bitmap

import com.telleza.onboarding.data.repository.model.UploadFaceState

interface FaceRepository {

    fun uploadFace(faceBitmap: Bitmap)

    suspend fun getUploadFaceState(): UploadFaceState
}
