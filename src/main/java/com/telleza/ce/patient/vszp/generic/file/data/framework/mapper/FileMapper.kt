/*
 * Turns an upload response into the domain model by copying only its id and formId.
 */
package com.telleza.ce.patient.vszp.generic.file.data.framework.mapper

import com.telleza.ce.patient.vszp.generic.file.data.framework.remote.entity.UploadFileResponse
import com.telleza.ce.patient.vszp.generic.file.model.UploadFileModel

internal fun UploadFileResponse.toModel() = UploadFileModel(this.id, this.formId)
