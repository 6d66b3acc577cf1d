/*
 * Pairs an optional file with its MIME type; delete() removes the file and clears the reference.
 */
package com.telleza.ce.patient.vszp.generic.file.model

import java.io.File

data class AttachmentModel(
    var file: File?,
    val mimeType: String
) {

    fun delete() {
        file?.delete()
        file = null
    }
}
