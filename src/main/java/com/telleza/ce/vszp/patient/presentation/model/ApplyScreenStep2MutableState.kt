/*
 * Holds the step-two payment attachment as Compose state and offers two ways out of it. Validation
 * turns it into an immutable ApplyScreenStep2State. The Saver flattens it to a path and MIME type
 * for saved state and rebuilds it on restore.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel

data class ApplyScreenStep2MutableState(
    val paymentAttachment: MutableState<AttachmentModel?> = mutableStateOf(null)
) {
    /**
     * Succeeds only when an attachment is set, pairing it with the given step-one data; a null
     * attachment yields a general failure that wraps ApplyScreenStep2MissingAttachmentException.
     */
    fun validate(
        applyScreenStep1State: ApplyScreenStep1State
    ): Result<ApplyScreenStep2State> = paymentAttachment.value?.let {
        Result.success(
            ApplyScreenStep2State(
                paymentAttachment = it,
                step1Data = applyScreenStep1State
            )
        )
    } ?: Result.generalFailure(ApplyScreenStep2MissingAttachmentException())

    /**
     * Only the absolute path and MIME type are kept, and both are null when no attachment is set.
     */
    fun toSaverClass() = ApplyScreenStep2SaverClass(
        fileName = paymentAttachment.value?.file?.absolutePath,
        mimeType = paymentAttachment.value?.mimeType
    )

    object Saver : androidx.compose.runtime.saveable.Saver<ApplyScreenStep2MutableState, ApplyScreenStep2SaverClass> {
        override fun restore(value: ApplyScreenStep2SaverClass): ApplyScreenStep2MutableState =
            value.toMutable()

        override fun SaverScope.save(value: ApplyScreenStep2MutableState): ApplyScreenStep2SaverClass =
            value.toSaverClass()
    }
}
