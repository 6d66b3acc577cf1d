/*
 * Puts composable content into the Material bottom sheet fragment. onCreateView returns a
 * ComposeView that renders each subclass's SetContent inside VszpTheme, and setHeight resizes and
 * expands the sheet.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme

/**
 * Bottom sheet whose content is a composable. Subclasses report their choice with
 * setFragmentResult themselves.
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * The view is built in code, so inflater and container go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            VszpTheme {
                // Subclasses get VszpTheme from here and need not apply it in SetContent.
                SetContent()
            }
        }
    }

    @Composable
    abstract fun SetContent()

    /** Opens the sheet fully at the given height in pixels. */
    fun setHeight(height: Int) {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // If the dialog is absent or isn't a BottomSheetDialog, the safe cast yields null and
            // nothing changes. peekHeight and maxHeight are equal, so a height of 800 gives an 800
            // px sheet whether collapsed or expanded.
            peekHeight = height
            maxHeight = height
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
