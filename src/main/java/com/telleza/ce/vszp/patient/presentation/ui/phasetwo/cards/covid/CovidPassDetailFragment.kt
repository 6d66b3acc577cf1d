/*
 * Shows a COVID pass detail screen in Compose. The pass item arrives through the bundle built by
 * createBundle and is read back with the argument delegate. That item is passed to the
 * Koin-created view model as a parameter and to the screen, which also gets the view model's
 * state, effect flow and event sink.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.cards.covid

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.CovidPassItemState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CovidPassDetailFragment : BaseComposeFragment() {
    private val covidItem: CovidPassItemState by CovidPassDetailArgumentDelegate(this, COVID_ITEM)

    /**
     * The argument is only read when the view model is first requested, here during the first
     * composition.
     */
    private val viewModel: CovidPassDetailViewModel by viewModel { parametersOf(covidItem) }

    @Composable
    override fun SetContent() {
        val state = viewModel.viewState.value
        // Reassigned on every recomposition, so certificateId is set before any DownloadPdf event
        // reads it.
        viewModel.certificateId = covidItem.certificateId
        CovidPassDetailScreen(
            state = state,
            flow = viewModel.effect,
            covidPassItemState = covidItem,
            onBackPressed = { activity?.onBackPressed() },
            onEventSent = { viewModel.setEvent(it) }
        )
    }

    companion object {
        private const val COVID_ITEM = "COVID_ITEM"
        fun createBundle(covidPassItemState: CovidPassItemState) = bundleOf(
            COVID_ITEM to covidPassItemState
        )
    }
}
