/*
 * Builds an EBranchLoginDialogFragment and hands it the id, date and name as an argument bundle
 * under the keys "ID", "DATE" and "NAME".
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ebranch

import androidx.core.os.bundleOf

import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment

class EBranchLoginDialogBuilder(private val id: Long, private val date: String, private val name: String) : BaseDialogFragment.BaseDialogBuilder<EBranchLoginDialogFragment>() {
    override fun createFragment() = EBranchLoginDialogFragment()

    /**
     * The keys are plain string literals, so any code reading this bundle must use the same
     * spelling.
     */
    override fun prepareArguments() = bundleOf(
        "ID" to id,
        "DATE" to date,
        "NAME" to name,
    )
}
