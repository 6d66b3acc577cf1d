/*
 * Wraps a remote file source and a local storage source behind the file repository interface.
 * Upload calls forward to the remote source, map a successful response to UploadFileModel with
 * toModel, and pass any failure through unchanged. Download calls run on the IO dispatcher, fetch
 * the document remotely, then hand its bytes to a matching local save method and wrap the returned
 * File. No state is kept between calls, so each method stands on its own.
 */
package com.telleza.ce.patient.vszp.generic.file.data

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.data.framework.mapper.toModel
import com.telleza.ce.patient.vszp.generic.file.data.source.FileRemoteSrc
import com.telleza.ce.patient.vszp.generic.file.data.source.FileStorageLocalSrc
import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.patient.vszp.generic.file.model.UploadFileModel
import com.telleza.ce.patient.vszp.generic.file.model.UploadType
import java.io.File
import kotlinx.coroutines.withContext

class FileRepositoryImpl(
    private val appDispatchers: AppDispatchers,
    private val fileRemoteSrc: FileRemoteSrc,
    private val fileStorageLocalSrc: FileStorageLocalSrc,
) : FileRepository {

    override suspend fun uploadFilePublic(
        formId: String?,
        type: UploadType,
        accessToken: String?,
        attachment: AttachmentModel
    ): Result<UploadFileModel> {
        // A null token becomes an empty header value, and any other token is prefixed, so "abc"
        // becomes "Bearer abc". Only this public upload builds the header itself; the auth uploads
        // pass no header.
        val auth = if (accessToken == null) "" else "Bearer $accessToken"
        return when (val result =
            fileRemoteSrc.uploadFilePublic(auth, formId, type.value, attachment)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(result.value.toModel())
        }
    }

    /**
     * Sends the enum's value string, so this overload and the String overload below reach the same
     * remote call.
     */
    override suspend fun uploadFileAuth(
        formId: String?,
        type: UploadType,
        attachment: AttachmentModel
    ): Result<UploadFileModel> =
        when (val result = fileRemoteSrc.uploadFileAuth(formId, type.value, attachment)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(result.value.toModel())
        }

    /**
     * Accepts any string as the type with no check against UploadType, and forwards it to the
     * remote source unchanged.
     */
    override suspend fun uploadFileAuth(
        formId: String?,
        type: String,
        attachment: AttachmentModel
    ): Result<UploadFileModel> =
        when (val result = fileRemoteSrc.uploadFileAuth(formId, type, attachment)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(result.value.toModel())
        }

    /**
     * The IO dispatcher covers both the network fetch and the file write, because the save runs
     * inside the same block.
     */
    override suspend fun downloadPaymentHistoryFile(
        payerId: Long,
        dateFromInMillis: Long?,
        dateToInMillis: Long?
    ): Result<File?> = withContext(appDispatchers.io) {
        // payerId is passed on as insurerId, and the nullable date bounds are forwarded as given.
        // On success the response bytes are saved to local storage; on failure nothing is saved.
        when (val result =
            fileRemoteSrc.downloadPaymentHistory(
                insurerId = payerId,
                dateFromInMillis = dateFromInMillis,
                dateToInMillis = dateToInMillis
            )) {
            is Result.Failure -> result
            is Result.Success -> Result.success(
                fileStorageLocalSrc.savePaymentHistoryFile(result.value.bytes())
            )
        }
    }

    override suspend fun downloadPaymentReceiptsFile(
        payerId: Long,
        dateFromInMillis: Long?,
        dateToInMillis: Long?
    ): Result<File?> = withContext(appDispatchers.io) {
        when (val result =
            fileRemoteSrc.downloadPaymentReceipts(
                insurerId = payerId,
                dateFromInMillis = dateFromInMillis,
                dateToInMillis = dateToInMillis
            )) {
            is Result.Failure -> result
            is Result.Success -> Result.success(
                fileStorageLocalSrc.savePaymentReceiptsFile(result.value.bytes())
            )
        }
    }

    /**
     * Follows the same fetch-then-save shape as the payment downloads, keyed only by insurerId and
     * with no date range.
     */
    override suspend fun downloadInsurancePayerHistoryPdf(insurerId: Long): Result<File?> =
        withContext(appDispatchers.io) {
            when (val result = fileRemoteSrc.downloadInsurancePayerHistory(insurerId = insurerId)) {
                is Result.Failure -> result
                is Result.Success -> Result.success(
                    fileStorageLocalSrc.saveInsurancePaymentHistoryFile(result.value.bytes())
                )
            }
        }

    /**
     * Both ids are forwarded as given. The saved PDF File is wrapped with Result.success, and a
     * failed fetch writes nothing locally.
     */
    override suspend fun downloadWaitingListDetailPdf(
        id: String,
        userVszpId: Long
    ): Result<File?> = withContext(appDispatchers.io) {
        when (val result =
            fileRemoteSrc.downloadWaitingListDetail(id = id, userVszpId = userVszpId)) {
            is Result.Failure -> result
            is Result.Success -> Result.success(
                fileStorageLocalSrc.saveWaitingListDetailPdf(result.value.bytes())
            )
        }
    }
}
