/*
 * Implements the attachment flow by opening a bottom sheet chooser on the fragment's parent
 * fragment manager, then reacting to its "ARG_RESULT" fragment result. Camera starts a non-profile
 * camera capture named by the caller, and FileGallery opens a picker limited to PDF, JPG and PNG.
 * Both go through an AttachmentHelper injected by Koin with the fragment and CROP_CAMERA mode, and
 * permission and activity results must be passed back into that same helper. The fragment property
 * has to be assigned before any method runs.
 */
package com.telleza.ce.vszp.patient.presentation.utils.delegate

import android.content.Intent
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.CameraFileChooserSheetDialog
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

import java.lang.ref.WeakReference

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class AttachmentFragmentDelegateImpl<T : Fragment> : AttachmentFragmentDelegate<T>, KoinComponent {

    /**
     * Must be set before the helper is first used, or the lateinit access throws.
     */
    override lateinit var fragment: WeakReference<T>

    /**
     * Resolved lazily on first access, so the helper is bound to whatever fragment the reference
     * holds at that moment; if the fragment is already gone, null is passed.
     */
    private val attachmentHelper: AttachmentHelper by inject {
        parametersOf(fragment.get(), AttachmentHelper.Mode.CROP_CAMERA)
    }

    /**
     * Does nothing when the fragment has already been collected.
     */
    override fun registerDialogListener(fileName: String) {
        fragment.get()?.setFragmentResultListener(
            "ARG_RESULT"
        ) { requestKey, bundle ->
            if ("ARG_RESULT" == requestKey) {
                // The result may arrive either as a Serializable or as a Parcelable
                (bundle.getSerializable("ARG_RESULT") as CameraFileChooserSheetDialog.Result?
                    ?: bundle.getParcelable<Parcelable>("ARG_RESULT") as BaseDialogFragment.BaseDialogResult?)?.let { result ->
                    when (result as CameraFileChooserSheetDialog.Result) {
                        // Not a profile photo; the captured file uses the caller's fileName.
                        CameraFileChooserSheetDialog.Result.Camera -> {
                            attachmentHelper.select(
                                AttachmentHelper.DocumentProvider.Camera(isProfilePhoto = false),
                                fileName = fileName,
                                Screen.Back
                            )
                        }
                        CameraFileChooserSheetDialog.Result.FileGallery -> {
                            // Unlike the camera branch, passes no file name.
                            attachmentHelper.select(
                                AttachmentHelper.DocumentProvider.Gallery(
                                    listOf(
                                        AttachmentHelper.AllowedMimeTypes.MIME_PDF,
                                        AttachmentHelper.AllowedMimeTypes.MIME_JPG,
                                        AttachmentHelper.AllowedMimeTypes.MIME_PNG
                                    )
                                ),
                                fileName = null,
                                Screen.Back
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun attachmentOnRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        attachmentHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun openChooserDialog() {
        // Silently skips showing the sheet when the fragment is gone.
        fragment.get()?.parentFragmentManager?.let { fragmentManager ->
            CameraFileChooserSheetDialog().show(
                fragmentManager, "CameraFileChooserSheetDialog"
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onResult: (AttachmentHelper.AttachmentResult) -> Unit
    ) {
        // Whatever the helper returns for this result is handed straight to onResult.
        attachmentHelper.onActivityResult(requestCode, resultCode, data).let(onResult)
    }
}
