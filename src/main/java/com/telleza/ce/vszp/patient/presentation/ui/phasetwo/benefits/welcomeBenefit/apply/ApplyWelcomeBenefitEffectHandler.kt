/*
 * Dispatches screen effects for the apply flow. Navigation, the attachment helper and the
 * duplicate-request dialog are passed to the caller. Failures become error snackbars, and a picked
 * attachment is written into the held step-two state. It is a suspend function object, so it has
 * to be called from a coroutine, and it passes its coroutine scope on to the snackbar helper.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply

import android.content.Context

import androidx.compose.material.SnackbarHostState

import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep2MutableState
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar

import kotlinx.coroutines.CoroutineScope

class ApplyWelcomeBenefitEffectHandler(
    private val onEffect: (ApplyWelcomeBenefitContract.Effect) -> Unit,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val errorSnackbarState: SnackbarHostState,
    private val step2Data: ApplyScreenStep2MutableState
) {

    suspend operator fun invoke(effect: ApplyWelcomeBenefitContract.Effect) {
        // These effects are not handled here; they go unchanged to onEffect, which the caller
        // supplies.
        when (effect) {
            is ApplyWelcomeBenefitContract.Effect.Navigate,
            ApplyWelcomeBenefitContract.Effect.OpenAttachmentHelper,
            is ApplyWelcomeBenefitContract.Effect.ShowDuplicatedRequestsDialog -> onEffect(effect)

            // An upload failure carries no message of its own, so the text is read from a string
            // resource through the held context.
            ApplyWelcomeBenefitContract.Effect.UploadAttachmentFailed -> {
                val errorMessage = context.getString(
                    R.string.apply_welcome_benefit_step2_snackbar_upload_failed
                )
                showErrorSnackbar(
                    errorMessage,
                    coroutineScope,
                    errorSnackbarState
                )
            }
            is ApplyWelcomeBenefitContract.Effect.SnackbarError -> {
                // This effect already carries its message text, which is shown as it is.
                showErrorSnackbar(
                    effect.errorMessage,
                    coroutineScope,
                    errorSnackbarState
                )
            }
            is ApplyWelcomeBenefitContract.Effect.Attachment -> with(effect.attachment) {
                // Stores only the attachment's file and MIME type in step2Data's
                // paymentAttachment. This is the only effect that changes state held by this
                // class.
                step2Data.paymentAttachment.value = AttachmentModel(
                    file,
                    mimeType
                )
            }
        }
    }
}
