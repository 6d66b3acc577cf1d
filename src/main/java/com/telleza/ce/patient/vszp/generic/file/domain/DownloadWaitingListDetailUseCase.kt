/*
 * Delegates the waiting list detail download to the repository, passing the selected user's id as
 * userVszpId.
 */
package com.telleza.ce.patient.vszp.generic.file.domain

import com.telleza.ce.core.Result
import java.io.File

class DownloadWaitingListDetailUseCase(
    private val repository: FileRepository
) {

    suspend fun execute(id: String, selectedUserVszpId: Long): Result<File?> {
        return repository.downloadWaitingListDetailPdf(id, selectedUserVszpId)
    }

}
