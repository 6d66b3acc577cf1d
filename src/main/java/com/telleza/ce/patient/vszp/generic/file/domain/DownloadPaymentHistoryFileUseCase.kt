/*
 * Forwards a payer id and optional millisecond date bounds unchanged to the repository's payment
 * history download, returning its Result as is.
 */
package com.telleza.ce.patient.vszp.generic.file.domain

import com.telleza.ce.core.Result
import java.io.File

class DownloadPaymentHistoryFileUseCase(
    private val fileRepository: FileRepository,
) {

    /**
     * Null bounds pass through as null, so the repository decides what an open range means.
     */
    suspend fun execute(
        payerId: Long,
        dateFromInMillis: Long?,
        dateToInMillis: Long?,
    ): Result<File?> =
        fileRepository.downloadPaymentHistoryFile(
            payerId = payerId,
            dateFromInMillis = dateFromInMillis,
            dateToInMillis = dateToInMillis,
        )
}
