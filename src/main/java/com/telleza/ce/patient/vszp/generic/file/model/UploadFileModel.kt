package com.telleza.ce.patient.vszp.generic.file.model

/**
 * formId is nullable, matching the optional formId accepted by FileRepository uploads.
 */
data class UploadFileModel(
    /**
     * vraciane id subora
     */
    val id: Long,
    /**
     * id "formulara" na ktory bol subor naposlany
     */
    val formId: String?
)
