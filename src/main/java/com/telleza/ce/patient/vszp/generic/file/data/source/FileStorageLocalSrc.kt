/*
 * Writes downloaded document bytes to local files, returning the created File or null.
 */
package com.telleza.ce.patient.vszp.generic.file.data.source

import java.io.File

interface FileStorageLocalSrc {

    suspend fun saveWaitingListDetailPdf(data: ByteArray): File?

    suspend fun savePaymentHistoryFile(data: ByteArray): File?

    suspend fun saveInsurancePaymentHistoryFile(data: ByteArray): File?

    suspend fun savePaymentReceiptsFile(data: ByteArray): File?


}
