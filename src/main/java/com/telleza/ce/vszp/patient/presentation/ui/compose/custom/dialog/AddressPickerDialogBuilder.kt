/*
 * Creates an AddressPickerDialog and puts the address in its arguments under ARG_DATA, the key its
 * delegate reads back.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.model.AddressPickerState

class AddressPickerDialogBuilder(
    private val address: AddressPickerState
) : BaseDialogFragment.BaseDialogBuilder<AddressPickerDialog>() {

    override fun createFragment() = AddressPickerDialog()

    /**
     * bundleOf throws IllegalArgumentException for a value type it cannot store.
     */
    override fun prepareArguments() = bundleOf(
        AddressPickerDialog.ARG_DATA to address
    )
}
