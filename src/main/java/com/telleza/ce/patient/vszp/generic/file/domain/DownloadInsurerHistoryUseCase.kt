/*
 * Resolves the owner id through the injected function, then downloads the insurance payer history
 * PDF for that id.
 */
package com.telleza.ce.patient.vszp.generic.file.domain

import com.telleza.ce.core.Result
import java.io.File

class DownloadInsurerHistoryUseCase(
    private val fileRepository: FileRepository,
    private val loadOwnerFunc: suspend () -> Result<Long>,
) {

    /**
     * If the owner lookup fails, that Failure is returned as is and no download is attempted.
     */
    suspend fun execute(): Result<File?> =
        when (val ownerResult = loadOwnerFunc()) {
            is Result.Success -> fileRepository.downloadInsurancePayerHistoryPdf(ownerResult.value)
            is Result.Failure -> ownerResult
        }
}
