/*
 * Variant of the chooser sheet that can append a Remove option, depending on a Boolean argument
 * set by createDialog. It remaps the parent's results to its own Result enum, so a listener
 * receives this class's enum for all three options.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import kotlinx.parcelize.Parcelize
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment.BaseDialogResult
import com.telleza.ce.vszp.patient.presentation.theme.warningRed
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CameraFileChooserSheetItem

class CameraFileRemoveChooserSheetDialog : CameraFileChooserSheetDialog() {

    /**
     * Read from the arguments on each access; an instance created without createDialog throws when
     * the items are first built.
     */
    private val showRemoveOption: Boolean by BooleanArgumentDelegate(this, REMOVE_OPTION_EXTRA_KEY)

    override fun getItems(): MutableList<CameraFileChooserSheetItem> {
        // Copies the parent's cached list before adding Remove, so the cached list stays unchanged
        // and repeated calls do not append duplicate Remove items.
        return super.getItems().toMutableList().apply {
            if (showRemoveOption) {
                add(
                    CameraFileChooserSheetItem(
                        R.drawable.ic_gallery_white_24,
                        R.string.common_attachment_picker_remove,
                        warningRed,
                        result = Result.Remove
                    )
                )
            }
        }
    }

    /**
     * For example, the parent's Camera becomes this class's Camera, so a single enum type covers
     * Camera, FileGallery and Remove.
     */
    override fun mapResult(result: CameraFileChooserSheetDialog.Result): BaseDialogResult {
        return when (result) {
            CameraFileChooserSheetDialog.Result.FileGallery -> Result.FileGallery
            CameraFileChooserSheetDialog.Result.Camera -> Result.Camera
        }
    }

    @Parcelize

    enum class Result: BaseDialogResult {
        FileGallery,
        Camera,
        Remove
    }

    companion object {
        private const val REMOVE_OPTION_EXTRA_KEY = "SHOW_REMOVE_OPTION_EXTRA_KEY"

        const val TAG = "CameraFileRemoveChooserSheetDialog"
        
        /**
         * Stores the flag in the arguments bundle, which is where showRemoveOption later reads it.
         */
        fun createDialog(showRemoveOption: Boolean): CameraFileRemoveChooserSheetDialog {
            return CameraFileRemoveChooserSheetDialog().apply {
                this.arguments = bundleOf(REMOVE_OPTION_EXTRA_KEY to showRemoveOption)
            }
        }
    }
}
