/*
 * Uploads a face bitmap as a passive-liveness asset on a background coroutine and keeps the
 * outcome in a state field. uploadFace launches the job, which rescales and Base64-encodes the
 * image using settings from the process data, posts it, and sets UPLOADED or a failure state.
 * getUploadFaceState must follow an uploadFace call: it waits for that job, returns the state, and
 * resets it to NO_FACE_IMAGE.
 */
package com.telleza.onboarding.data.repository

import android.graphics.Bitmap

import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.model.Asset
import com.telleza.onboarding.data.model.AssetType
import com.telleza.onboarding.data.model.dto.request.AssetsReq
import com.telleza.onboarding.data.networking.error.ConnectionFailureException
import com.telleza.onboarding.data.repository.model.UploadFaceState
import com.telleza.onboarding.data.repository.source.remote.OnboardingRemoteSrc
import com.telleza.onboarding.utils.extensions.createBase64EncodedImage
import com.telleza.onboarding.utils.extensions.rescaleIfOversized

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

internal class FaceRepositoryImpl(
    private val onboardingProcessRepository: OnboardingProcessRepository,
    private val onboardingRemoteSrc: OnboardingRemoteSrc,
    private val appDispatchers: AppDispatchers
) : FaceRepository, CoroutineScope {

    /**
     * Most recent upload job; getUploadFaceState joins it before reading the state.
     */
    private var uploadFaceJob: Job? = null

    /**
     * A bare Job as context; each launch supplies its own dispatcher.
     */
    override val coroutineContext: CoroutineContext = Job()

    private var uploadFaceState: UploadFaceState =
        UploadFaceState.NO_FACE_IMAGE

    override fun uploadFace(faceBitmap: Bitmap) {
        // Each call replaces uploadFaceJob, so a later state read waits only on the newest upload.
        uploadFaceJob = launch(appDispatchers.io) {
            uploadFaceState = UploadFaceState.UPLOADING

            // Supplies the target width, height and compression quality for the face image.
            val processData = onboardingProcessRepository.getProcessData()!!

            faceBitmap.rescaleIfOversized(
                processData.faceResolutionWidth,
                processData.faceResolutionHeight
            ).createBase64EncodedImage(processData.faceCompressionQuality).let { imageBase64 ->
                val asset = Asset(
                    assetType = AssetType.LIVENESS_PASSIVE,
                    assetId = UUID.randomUUID().toString(),
                    assetData = imageBase64
                )
                val assetsReq = AssetsReq(
                    assets = listOf(
                        asset
                    )
                )

                // Success sets UPLOADED; on failure, a ConnectionFailureException gives
                // FAILED_NO_CONNECTION and any other exception gives FAILED_UNKNOWN.
                onboardingRemoteSrc.postAssets(assetsReq).run {
                    if (isSuccess) {
                        getOrNull().let {
                            uploadFaceState = UploadFaceState.UPLOADED
                        }
                    }

                    exceptionOrNull()?.let {
                        uploadFaceState = if (it is ConnectionFailureException) {
                            UploadFaceState.FAILED_NO_CONNECTION
                        } else {
                            UploadFaceState.FAILED_UNKNOWN
                        }
                    }
                }
            }
        }
    }

    override suspend fun getUploadFaceState(): UploadFaceState {
        uploadFaceJob!!.join()

        // Returns the finished state and then resets it, so a second read with no new upload gives
        // NO_FACE_IMAGE.
        return uploadFaceState.also {
            uploadFaceState = UploadFaceState.NO_FACE_IMAGE
        }
    }
}
