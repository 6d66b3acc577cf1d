/*
 * Parcelable snapshot of the step-two attachment, turned back into mutable state on restore.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable

import androidx.compose.runtime.mutableStateOf

import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel

import java.io.File

import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplyScreenStep2SaverClass(
    val fileName: String?,
    val mimeType: String?
) : Parcelable {
    /**
     * An attachment is rebuilt only when both path and MIME type are present. For example, a saved
     * path with a null MIME type restores as an empty state.
     */
    fun toMutable() = fileName
        ?.let { fileName ->
            mimeType
                ?.let { mimeType ->
                    ApplyScreenStep2MutableState(mutableStateOf(AttachmentModel(File(fileName), mimeType)))
                } ?: ApplyScreenStep2MutableState()
        } ?: ApplyScreenStep2MutableState()
}
