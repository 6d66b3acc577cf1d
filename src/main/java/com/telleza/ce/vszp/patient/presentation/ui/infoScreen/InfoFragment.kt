/*
 * Shows InfoScreen inside a fragment whose content model travels in its arguments bundle.
 * createFragment writes the model, and a delegate reads it back when SetContent composes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.infoScreen

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf

import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.InfoContentUiModel

class InfoFragment : BaseComposeFragment() {

    private val content: InfoContentUiModel by InfoFragmentArgument(this, CONTENT_EXTRA)

    @Composable
    override fun SetContent() {
        InfoScreen(content = content)
    }

    companion object {

        private const val CONTENT_EXTRA = "CONTENT_EXTRA"

        fun createFragment(content: InfoContentUiModel) = InfoFragment().apply {
            // This key must match the one the content delegate reads; if it is missing, reading
            // content fails with an error.
            arguments = bundleOf(CONTENT_EXTRA to content)
        }
    }
}
