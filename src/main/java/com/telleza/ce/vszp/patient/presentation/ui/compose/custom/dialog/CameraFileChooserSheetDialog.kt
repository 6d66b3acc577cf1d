/*
 * Bottom sheet that offers camera and gallery options, where each item carries the result that
 * mapResult computes for it. Tapping an item posts that result as a fragment result and then
 * dismisses the sheet. Subclasses override getItems and mapResult to change which options are
 * shown and which result type they report.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment.BaseDialogResult
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CameraFileChooserSheetContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CameraFileChooserSheetItem

open class CameraFileChooserSheetDialog : BaseBottomSheetDialog() {

    /**
     * Built lazily, so the open mapResult runs on first access and not during construction, when
     * an overriding subclass would not yet be initialised.
     */
    private val itemList: MutableList<CameraFileChooserSheetItem> by lazy {
        mutableListOf(
            CameraFileChooserSheetItem(
                R.drawable.ic_camera_white_24,
                R.string.common_attachment_picker_camera,
                result = mapResult(Result.Camera)
            ),
            CameraFileChooserSheetItem(
                R.drawable.ic_gallery_white_24,
                R.string.common_attachment_picker_gallery,
                result = mapResult(Result.FileGallery)
            )
        )
    }

    open fun getItems(): MutableList<CameraFileChooserSheetItem> = itemList

    open fun mapResult(result: Result): BaseDialogResult = result

    @Composable
    override fun SetContent() {
        // getItems is called on every composition, so overrides should not change shared state.
        CameraFileChooserSheetContent(getItems()) { onOptionClicked(it.result) }
    }

    /**
     * The request key and the bundle key are both "ARG_RESULT"; a listener must register for that
     * key and read the same key from the bundle.
     */
    val onOptionClicked: (BaseDialogResult) -> Unit = { result ->
        setFragmentResult("ARG_RESULT", bundleOf("ARG_RESULT" to result))
        dismiss()
    }

    /**
     * Parcelize lets the enum value be stored in the result bundle.
     */
    @Parcelize

    enum class Result: BaseDialogResult {
        FileGallery,
        Camera
    }

    companion object {
        const val TAG = "CameraFileChooserSheetDialog"
    }
}
