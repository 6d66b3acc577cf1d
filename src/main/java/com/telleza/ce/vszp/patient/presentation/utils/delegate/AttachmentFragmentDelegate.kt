/*
 * Declares the attachment flow a fragment hosts: show the camera or file chooser, listen for its
 * choice, then forward permission and activity results to the attachment handling.
 */
package com.telleza.ce.vszp.patient.presentation.utils.delegate

import android.content.Intent

import androidx.fragment.app.Fragment

import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

import java.lang.ref.WeakReference

interface AttachmentFragmentDelegate<T : Fragment> {
    /**
     * Held weakly so the delegate does not keep the fragment alive.
     */
    var fragment: WeakReference<T>
    fun registerDialogListener(fileName: String)
    fun attachmentOnRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )

    fun openChooserDialog()
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onResult: (AttachmentHelper.AttachmentResult) -> Unit
    )
}
