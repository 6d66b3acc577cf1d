/*
 * Saves and loads front and back ID card bitmaps, uploads each side, and reports the outcome
 * through a suspending state query; saving may throw FileNotFoundException.
 */
package com.telleza.onboarding.data.repository

import android.graphics.Bitmap

import com.telleza.onboarding.data.repository.model.UploadIdCardState

import java.io.FileNotFoundException

interface IdCardRepository {

    @Throws(FileNotFoundException::class)
    fun saveFrontIdCard(frontIdCardBitmap: Bitmap)

    @Throws(FileNotFoundException::class)
    fun saveBackIdCard(backIdCardBitmap: Bitmap)

    fun loadFrontIdCard(): Bitmap

    fun loadBackIdCard(): Bitmap

    fun uploadFrontIdCard()

    fun uploadBackIdCard()

    suspend fun getUploadIdCardState(): UploadIdCardState
}
