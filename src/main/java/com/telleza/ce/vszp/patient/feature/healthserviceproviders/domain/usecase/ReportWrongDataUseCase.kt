/*
 * Sends a report of wrong data about a location, with an optional attachment. When an attachment
 * is given, it is uploaded first and the report carries the id that the upload returns. A failed
 * upload is returned and no report is sent.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.patient.vszp.generic.file.model.UploadType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.BranchRepository

class ReportWrongDataUseCase(
	private val branchRepository: BranchRepository,
	private val fileRepository: FileRepository,
) {
	suspend fun execute(input: Input): Result<Unit> {
		val attachment = input.attachment
		// With no attachment, nothing is uploaded and the report is sent with a null attachment
		// id.
		if (attachment == null) {
			return branchRepository.reportWrongData(
				locationDigest = input.location,
				text = input.text,
				attachmentId = null,
			)
		} else {
			// The upload has to finish before the report because the report needs its id. The
			// upload is public, with no form id or access token.
			return when (val attachmentUpload = fileRepository.uploadFilePublic(
				formId = null,
				type = UploadType.REPORT_ATTACHMENT,
				accessToken = null,
				attachment = attachment,
			)) {
				is Result.Failure -> attachmentUpload
				is Result.Success -> branchRepository.reportWrongData(
					locationDigest = input.location,
					text = input.text,
					attachmentId = attachmentUpload.value.id,
				)
			}
		}
	}

	data class Input(
		val location: String,
		val text: String,
		val attachment: AttachmentModel?,
	)
}
