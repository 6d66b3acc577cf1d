/*
 * Caches the two sides of an ID card as JPEG files in cacheDir and uploads them, one after the
 * other, as assets through the onboarding remote source. Each upload runs as a coroutine on the io
 * dispatcher. It reads the cached file back, rescales and base64-encodes it with limits taken from
 * the current process data, then posts it. Both upload jobs write one uploadIdCardState field: the
 * back job waits for the front job and skips its own upload if the front one failed, and
 * getUploadIdCardState waits for the back job before reading the field. Calls must therefore go
 * uploadFrontIdCard, then uploadBackIdCard, then getUploadIdCardState.
 */
package com.telleza.onboarding.data.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.model.Asset
import com.telleza.onboarding.data.model.AssetType
import com.telleza.onboarding.data.model.dto.request.AssetsReq
import com.telleza.onboarding.data.networking.error.ConnectionFailureException
import com.telleza.onboarding.data.repository.model.UploadIdCardState
import com.telleza.onboarding.data.repository.source.remote.OnboardingRemoteSrc
import com.telleza.onboarding.utils.extensions.createBase64EncodedImage
import com.telleza.onboarding.utils.extensions.rescaleIfOversized

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.UUID

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IdCardRepositoryImpl(
    private val cacheDir: File,
    private val onboardingProcessRepository: OnboardingProcessRepository,
    private val onboardingRemoteSrc: OnboardingRemoteSrc,
    private val appDispatchers: AppDispatchers
) : CoroutineScope, IdCardRepository {

    companion object {
        const val FRONT_ID_CARD_FILENAME = "front_id_card.jpg"
        const val BACK_ID_CARD_FILENAME = "back_id_card.jpg"
    }

    /**
     * Parent job for every launched upload; the scope has no dispatcher of its own, so each launch
     * names appDispatchers.io.
     */
    override val coroutineContext: CoroutineContext = Job()
    /**
     * Kept so the back upload and the state query can join the earlier job.
     */
    private var uploadFrontIdJob: Job? = null
    private var uploadBackIdJob: Job? = null

    /**
     * Written by both upload coroutines; the joins make sure the field is read only after the back
     * job ends, and the back job ends only after the front job.
     */
    private var uploadIdCardState = UploadIdCardState.NOT_UPLOADING

    @Throws(FileNotFoundException::class)
    override fun saveFrontIdCard(frontIdCardBitmap: Bitmap) {
        File(cacheDir, FRONT_ID_CARD_FILENAME).let {
            it.saveBitmapAsJpeg(frontIdCardBitmap)
        }
    }

    @Throws(FileNotFoundException::class)
    override fun saveBackIdCard(backIdCardBitmap: Bitmap) {
        File(cacheDir, BACK_ID_CARD_FILENAME).let {
            it.saveBitmapAsJpeg(backIdCardBitmap)
        }
    }

    override fun loadFrontIdCard(): Bitmap =
        File(cacheDir, FRONT_ID_CARD_FILENAME).let {
            BitmapFactory.decodeFile(it.absolutePath)
        }

    override fun loadBackIdCard(): Bitmap =
        File(cacheDir, BACK_ID_CARD_FILENAME).let {
            BitmapFactory.decodeFile(it.absolutePath)
        }

    override fun uploadFrontIdCard() {
        uploadFrontIdJob = launch(appDispatchers.io) {
            uploadIdCardState = UploadIdCardState.UPLOADING_FRONT
            // With no process data the job ends here and the state stays UPLOADING_FRONT.
            val processData = onboardingProcessRepository.getProcessData() ?: return@launch
            val base64EncodedFrontImage = loadFrontIdCard()
                .rescaleIfOversized(processData.ocrResolutionWidth, processData.ocrResolutionHeight)
                .createBase64EncodedImage(processData.ocrCompressionQuality)
            // Each asset is given a fresh random UUID string.
            val assetsReq = AssetsReq(listOf(Asset(AssetType.ID_CARD_FRONT, UUID.randomUUID().toString(), base64EncodedFrontImage)))

            onboardingRemoteSrc
                .postAssets(assetsReq)
                .onSuccess {
                    uploadIdCardState = UploadIdCardState.UPLOADED_FRONT
                }
                .onFailure {
                    // A ConnectionFailureException maps to FAILED_NO_CONNECTION and any other
                    // failure maps to FAILED_UNKNOWN.
                    uploadIdCardState = if (it is ConnectionFailureException) {
                        UploadIdCardState.FAILED_NO_CONNECTION
                    } else {
                        UploadIdCardState.FAILED_UNKNOWN
                    }
                }
        }
    }

    override fun uploadBackIdCard() {
        uploadBackIdJob = launch(appDispatchers.io) {
            // Requires uploadFrontIdCard to have been called first, or the !! throws; the join
            // makes the back upload start only after the front one has finished.
            uploadFrontIdJob!!.join()

            // After a failed front upload the back image is not sent, and the state keeps the
            // front failure.
            if (uploadIdCardState == UploadIdCardState.FAILED_NO_CONNECTION
                || uploadIdCardState == UploadIdCardState.FAILED_UNKNOWN) {
                return@launch
            }

            uploadIdCardState = UploadIdCardState.UPLOADING_BACK
            val processData = onboardingProcessRepository.getProcessData()!!
            val base64EncodedBackImage = loadBackIdCard()
                .rescaleIfOversized(processData.ocrResolutionWidth, processData.ocrResolutionHeight)
                .createBase64EncodedImage(processData.ocrCompressionQuality)
            val assetsReq = AssetsReq(listOf(Asset(AssetType.ID_CARD_BACK, UUID.randomUUID().toString(), base64EncodedBackImage)))

            onboardingRemoteSrc
                .postAssets(assetsReq)
                .onSuccess {
                    uploadIdCardState = UploadIdCardState.UPLOADED_BACK
                }
                .onFailure {
                    uploadIdCardState = if (it is ConnectionFailureException) {
                        UploadIdCardState.FAILED_NO_CONNECTION
                    } else {
                        UploadIdCardState.FAILED_UNKNOWN
                    }
                }
        }
    }

    override suspend fun getUploadIdCardState(): UploadIdCardState {
        // Requires uploadBackIdCard to have been called first; suspends until the back job ends,
        // and the back job ends only after it has joined the front job.
        uploadBackIdJob!!.join()

        return uploadIdCardState
    }

    @Throws(FileNotFoundException::class)
    private fun File.saveBitmapAsJpeg(bitmap: Bitmap) {
        // use closes the stream even if compress throws; each save overwrites the file at JPEG
        // quality 100.
        FileOutputStream(this).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }
}
