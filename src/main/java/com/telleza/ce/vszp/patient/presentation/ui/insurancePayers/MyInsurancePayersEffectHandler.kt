/*
 * Turns one-off effects from the insurance payers contract into UI reactions: error snackbars,
 * opening a PDF, or setting and clearing the error holder. The caller owns that error holder as a
 * MutableState, so writes made here reach whatever reads it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.utils.extension.openPdf
import kotlinx.coroutines.CoroutineScope

class MyInsurancePayersEffectHandler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val errorDelegate: MutableState<ErrorHolder?>
) {
    suspend fun handle(effect: MyInsurancePayersContract.Effect) {
        when (effect) {
            is MyInsurancePayersContract.Effect.DownloadPdfError -> {
                // A failed PDF download gets a transient snackbar, unlike Error, which goes
                // through the shared error holder.
                showErrorSnackbar(
                    effect.message,
                    scope,
                    snackbarHostState
                )
            }
            is MyInsurancePayersContract.Effect.Error -> {
                errorDelegate.value = ErrorHolder(effect.message)
            }
            is MyInsurancePayersContract.Effect.Pdf -> {
                val file = effect.file
                // A Pdf effect without a file does not fail silently; a localized download error
                // message goes to showErrorSnackbar instead of opening anything.
                if (file == null) {
                    val errorMessage = context.getString(R.string.peyments_history_pdf_download_error)
                    showErrorSnackbar(errorMessage, scope, snackbarHostState)
                } else {
                    // The file authority travels with the effect, so openPdf gets both together.
                    context.openPdf(file, effect.fileAuthority)
                }
            }
            // ClearError is matched as a single object, not with is; setting the holder to null
            // removes the current error.
            MyInsurancePayersContract.Effect.ClearError -> {
                errorDelegate.value = null
            }
        }
    }
}
