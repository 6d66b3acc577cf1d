/*
 * Declares the remote calls that upload an attachment or download a document as a raw response
 * body, with each result wrapped in Result. Uploads come in two forms: a public one that takes an
 * authorization string and an authenticated one that does not. The downloads are keyed by record
 * or insurer ids, and some also take optional date bounds.
 */
package com.telleza.ce.patient.vszp.generic.file.data.source

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.data.framework.remote.entity.UploadFileResponse
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import okhttp3.ResponseBody

interface FileRemoteSrc {

    /**
     * Unlike uploadFileAuth, the caller must pass the authorization value here, and it is
     * non-null.
     */
    suspend fun uploadFilePublic(
        authorization: String,
        formId: String?,
        type: String,
        attachment: AttachmentModel
    ): Result<UploadFileResponse>

    suspend fun uploadFileAuth(
        formId: String?,
        type: String,
        attachment: AttachmentModel
    ): Result<UploadFileResponse>

    suspend fun downloadWaitingListDetail(id: String, userVszpId: Long): Result<ResponseBody>

    /**
     * Either date bound may be null, so the range can be open at one or both ends.
     */
    suspend fun downloadPaymentHistory(
        insurerId: Long,
        dateFromInMillis: Long?,
        dateToInMillis: Long?,
    ): Result<ResponseBody>

    suspend fun downloadInsurancePayerHistory(insurerId: Long): Result<ResponseBody>

    suspend fun downloadPaymentReceipts(
        insurerId: Long,
        dateFromInMillis: Long?,
        dateToInMillis: Long?,
    ): Result<ResponseBody>

}
