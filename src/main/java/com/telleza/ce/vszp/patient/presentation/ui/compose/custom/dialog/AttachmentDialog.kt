/*
 * Shows a full-screen dimmed overlay with a card that offers two choices, picking from the gallery
 * or taking a photo, and reports which one was picked. The fragment hosts the composable screen
 * and gives it a callback. Tapping either dashed item calls that callback with GALLERY or CAMERA,
 * and the fragment passes the value to setDialogFragmentResult and then dismisses itself. The
 * request code lets a caller tell this dialog's result apart from the results of other dialogs.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.utils.extension.dashedBorder

class AttachmentDialog : BaseDialogFragment() {

    companion object {
        /**
         * Key that getRequestCode returns, so callers listening for this dialog's result must use
         * the same string.
         */
        const val ATTACHMENT_DIALOG_REQUEST = "ATTACHMENT_DIALOG_REQUEST"
    }

    /**
     * Parcelable enum, so the chosen source can be passed as a dialog result. GALLERY and CAMERA
     * are the only values the screen emits.
     */
    @Parcelize

    enum class Result : BaseDialogFragment.BaseDialogResult {
        GALLERY,
        CAMERA
    }

    @Composable
    override fun SetContent() {
        // remember is keyed on the fragment, so the same callback instance survives
        // recompositions. Only a new fragment instance creates a new callback.
        AttachmentDialogScreen(
            remember(this) {
                { result: Result ->
                    setDialogFragmentResult(result)
                    // The result is handed over before dismissing, so one tap both reports the
                    // choice and closes the dialog.
                    dismiss()
                }
            }
        )
    }

    override fun getRequestCode(): String =
        ATTACHMENT_DIALOG_REQUEST
}

@Composable
fun AttachmentDialogScreen(onSelected: (AttachmentDialog.Result) -> Unit) {
    // background comes before padding in the modifier chain. The dim layer therefore covers the
    // whole screen, and the 24dp horizontal padding only insets the card from the screen edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral50Alpha60)
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Surface(shape = cardShape) {
            // The white background is drawn inside the Surface's card shape. The column's own
            // padding then keeps the title, explanation and items away from the card edge.
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = 24.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextH2(
                    text = stringResource(R.string.dialog_attachment_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                Spacer12()
                TextParagraph2(
                    text = stringResource(R.string.dialog_attachment_explanation)
                )

                Spacer32()
                // Gallery option: tapping it reports GALLERY. Both items use the same Add icon and
                // differ only in label and result.
                AttachmentItem(
                    text = {
                        TextLabel1(
                            text = stringResource(R.string.dialog_attachment_pick_from_gallery),
                            modifier = Modifier.weight(1f)
                        )
                    },
                    icon = {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = null
                        )
                    },
                    onClick = { onSelected(AttachmentDialog.Result.GALLERY) }
                )
                Spacer8()
                // Camera option: tapping it reports CAMERA and closes the dialog through the
                // fragment's callback.
                AttachmentItem(
                    text = {
                        TextLabel1(
                            text = stringResource(R.string.dialog_attachment_create_photo),
                            modifier = Modifier.weight(1f)
                        )
                    },
                    icon = {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = null
                        )
                    },
                    onClick = { onSelected(AttachmentDialog.Result.CAMERA) }
                )
            }
        }
    }
}

/**
 * Full-width item with a dashed border in the theme's primary colour. clickable is applied to the
 * outer box, so its border and the inner padding are part of the tap target, and a tap anywhere on
 * the item calls onClick. The row lays out the text first, then a 16dp gap, then the icon.
 */
@Composable
private fun AttachmentItem(
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .dashedBorder(1.dp, 8.dp, MaterialTheme.colors.primary)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            text()
            Spacer16()
            icon()
        }
    }
}

/**
 * Design-time preview under the app theme. The callback does nothing, so taps in the preview have
 * no effect.
 */
@Composable
@Preview
fun AttachmentDialogPreview() {
    VszpTheme {
        AttachmentDialogScreen(
            onSelected = {}
        )
    }
}
