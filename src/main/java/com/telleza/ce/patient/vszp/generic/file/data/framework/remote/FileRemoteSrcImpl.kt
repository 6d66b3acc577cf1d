/*
 * Runs file uploads and PDF downloads against two API interfaces. With the public API the caller
 * passes an authorization value; the auth API takes none. Every call runs inside networkCall from
 * BaseRemoteSrc with networkErrorMapper and returns a Result. Downloads hand back the raw
 * ResponseBody without reading it. Both upload paths build the same multipart part, named "file",
 * from the attachment.
 */
package com.telleza.ce.patient.vszp.generic.file.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.data.framework.remote.api.FileAuthApi
import com.telleza.ce.patient.vszp.generic.file.data.framework.remote.api.FilePublicApi
import com.telleza.ce.patient.vszp.generic.file.data.framework.remote.entity.UploadFileResponse
import com.telleza.ce.patient.vszp.generic.file.data.source.FileRemoteSrc
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

internal class FileRemoteSrcImpl(
    private val filePublicApi: FilePublicApi,
    private val fileAuthApi: FileAuthApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers), FileRemoteSrc {

    /**
     * formId may be null. The authorization string goes to the public API unchanged.
     */
    override suspend fun uploadFilePublic(
        authorization: String,
        formId: String?,
        type: String,
        attachment: AttachmentModel,
    ): Result<UploadFileResponse> {
        return networkCall(networkErrorMapper) {
            filePublicApi.uploadFile(authorization, formId, type, createFileBody("file", attachment))
        }
    }

    override suspend fun uploadFileAuth(
        formId: String?,
        type: String,
        attachment: AttachmentModel,
    ): Result<UploadFileResponse> {
        return networkCall(networkErrorMapper) {
            fileAuthApi.uploadFile(formId, type, createFileBody("file", attachment))
        }
    }

    /**
     * The optional date bounds are epoch-millisecond values passed through as given; null leaves
     * that bound unset.
     */
    override suspend fun downloadPaymentHistory(insurerId: Long, dateFromInMillis: Long?, dateToInMillis: Long?): Result<ResponseBody> {
        return networkCall(networkErrorMapper) {
            fileAuthApi.downloadPaymentHistoryPdf(insurerId, dateFromInMillis, dateToInMillis)
        }
    }

    override suspend fun downloadPaymentReceipts(insurerId: Long, dateFromInMillis: Long?, dateToInMillis: Long?): Result<ResponseBody> {
        return networkCall(networkErrorMapper) {
            fileAuthApi.downloadPaymentReceiptsPdf(insurerId, dateFromInMillis, dateToInMillis)
        }
    }

    override suspend fun downloadInsurancePayerHistory(insurerId: Long): Result<ResponseBody> {
        return networkCall(networkErrorMapper) {
            fileAuthApi.downloadInsurancePayerHistoryPdf(insurerId)
        }
    }

    /**
     * Unlike the other downloads, this one is keyed by a string id plus the user's numeric id.
     */
    override suspend fun downloadWaitingListDetail(id: String, userVszpId: Long): Result<ResponseBody> {
        return networkCall(networkErrorMapper) {
            fileAuthApi.downloadWaitingListPdf(id, userVszpId)
        }
    }

    /**
     * attachment.file must be non-null, since both !! uses dereference it. Its name becomes the
     * part's filename, and asRequestBody reads the file contents only when the request body is
     * written. toMediaType throws IllegalArgumentException if mimeType is not a valid media type.
     * All of this runs inside the networkCall block.
     */
    private fun createFileBody(name: String, attachment: AttachmentModel): MultipartBody.Part {
        return MultipartBody.Part.createFormData(
            name,
            attachment.file!!.name,
            attachment.file!!.asRequestBody(attachment.mimeType.toMediaType()),
        )
    }
}
