/*
 * Keeps reusable composable lambdas in one object: two draw fixed drawable icons through
 * BasicIcon, and one renders AttachmentDialogScreen with a cancel callback that does nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

object ComposableSingletonsAttachmentDialog {
    /**
     * Because these are vals on an object, each lambda is built once and the same instance serves
     * every caller.
     */
    internal val fileIcon: @Composable () -> Unit = {
        BasicIcon(resId = R.drawable.ic_file_dark_green_24)
    }
    internal val cameraIcon: @Composable () -> Unit = {
        BasicIcon(resId = R.drawable.ic_camera_dark_green_24)
    }
    internal val attachmentDialogSample: @Composable () -> Unit = {
        AttachmentDialogScreen(
            onCancelClick = { }
        )
    }
}
