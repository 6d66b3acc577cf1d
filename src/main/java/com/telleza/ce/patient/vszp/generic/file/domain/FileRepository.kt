/*
 * Domain contract for uploading attachments and downloading documents as local files. Each upload
 * yields an UploadFileModel, and each download yields a File that may be null, all wrapped in
 * Result.
 */
package com.telleza.ce.patient.vszp.generic.file.domain

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.patient.vszp.generic.file.model.UploadFileModel
import com.telleza.ce.patient.vszp.generic.file.model.UploadType
import java.io.File

interface FileRepository {

    /**
     * The access token is nullable here, while the remote public upload requires a non-null
     * authorization string.
     */
    suspend fun uploadFilePublic(
        formId: String? = null,
        type: UploadType,
        accessToken: String?,
        attachment: AttachmentModel
    ): Result<UploadFileModel>

    /**
     * The UploadType overload and the String overload of uploadFileAuth both default formId to
     * null, so calls that omit it rely on that default.
     */
    suspend fun uploadFileAuth(
        formId: String? = null,
        type: UploadType,
        attachment: AttachmentModel
    ): Result<UploadFileModel>

    suspend fun uploadFileAuth(
        formId: String? = null,
        type: String,
        attachment: AttachmentModel
    ): Result<UploadFileModel>

    suspend fun downloadWaitingListDetailPdf(id: String, userVszpId: Long): Result<File?>

    suspend fun downloadPaymentHistoryFile(
        payerId: Long,
        dateFromInMillis: Long?,
        dateToInMillis: Long?,
    ): Result<File?>

    /**
     * The parameter is called insurerId, but DownloadInsurerHistoryUseCase passes the owner id it
     * loads.
     */
    suspend fun downloadInsurancePayerHistoryPdf(insurerId: Long): Result<File?>

    suspend fun downloadPaymentReceiptsFile(
        payerId: Long,
        dateFromInMillis: Long?,
        dateToInMillis: Long?,
    ): Result<File?>

}
