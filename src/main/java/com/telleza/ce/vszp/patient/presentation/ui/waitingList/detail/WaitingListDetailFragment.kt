/*
 * Hosts a Compose waiting-list detail screen whose view model is built by Koin from a detail id
 * and a user id read from the fragment's arguments. User actions go to the view model through
 * setEvent. Effects come back through onEffect, which navigates, opens links or PDFs, or shows a
 * chooser sheet. The sheet's choice returns as a fragment result under "ARG_RESULT" and is turned
 * back into view model events. createBundle writes the same keys the argument delegates read.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.WaitingListChooserSheetDialog
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailContract.Event
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import com.telleza.ce.vszp.patient.presentation.utils.extension.openPdf
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Reads a required fragment argument, failing with the fragment's tag when it is missing. */
private inline fun <reified T : Any> Fragment.argument(argName: String): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        // The bundle is read again on every access. When the bundle or key is absent, null reaches
        // the non-null cast, and that failure is rethrown with the fragment's tag and the argument
        // name.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            try {
                arguments?.get(argName) as T
            } catch (e: NullPointerException) {
                throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
            }
    }

class WaitingListDetailFragment : BaseComposeFragment() {
    /**
     * Both delegates need arguments set by createBundle before the first access.
     */
    private val detailId by argument<String>(DETAIL_ID_BUNDLE_KEY)
    private val selectedUserVszpId by argument<Long>(SELECTED_USER_VSZP_ID_KEY)

    /**
     * The factory lambda runs on first access of viewModel, passing detailId then
     * selectedUserVszpId, in that order, as Koin parameters.
     */
    private val viewModel by viewModel<WaitingListDetailViewModel> { parametersOf(detailId, selectedUserVszpId) }

    @Composable
    override fun SetContent() {
        // Each state value is read during composition. Effects stay a flow for the screen to
        // collect and pass to onEffect.
        WaitingListDetailScreen(
            state = viewModel.viewState.value,
            detailContentState = viewModel.detailContentState.value,
            timelineContentState = viewModel.timelineContentState.value,
            effectFlow = viewModel.effect,
            onEffect = ::onEffect,
            onEventSent = { viewModel.setEvent(it) },
        )
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered on every onStart under the same key. Results come from the
        // parent fragment manager, the one openPicker shows the sheet on.
        setFragmentResultListener("ARG_RESULT") { requestKey, result ->
            if (requestKey == "ARG_RESULT") {
                // The result is tried first as a Serializable, then as a Parcelable, under the
                // same key.
                val dialogResult = result.getSerializable("ARG_RESULT") as WaitingListChooserSheetDialog.Result?
                    ?: result.getParcelable<Parcelable>("ARG_RESULT") as BaseDialogFragment.BaseDialogResult?
                if (dialogResult != null) {
                    // Pdf and RightsAndObligations become view model events; any other result is
                    // ignored.
                    when (dialogResult as WaitingListChooserSheetDialog.Result) {
                        WaitingListChooserSheetDialog.Result.Pdf -> viewModel.setEvent(Event.OpenPdfClick)
                        WaitingListChooserSheetDialog.Result.RightsAndObligations -> viewModel.setEvent(Event.RightsAndObligationsClick)
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun onEffect(effect: Effect) {
        when (effect) {
            is Effect.Navigate -> activity?.navigate(effect.screen)

            // The link target comes from a string resource, not from the effect.
            Effect.RightsAndObligationsClick -> context?.run {
                val url = getString(R.string.waiting_list_rights_and_obligations_url)
                openLink(url)
            }

            is Effect.Pdf -> context?.openPdf(effect.file, effect.fileAuthority)

            is Effect.OpenPicker -> openPicker()

            is Effect.HandleMarkDownLink -> context?.openLink(effect.link)

            // These effects need no action in the fragment.
            Effect.PdfIsNull -> Unit
            is Effect.SnackbarError -> Unit
        }
    }

    private fun openPicker() {
        val dialog = WaitingListChooserSheetDialog.createDialog(true)
        // Shown on parentFragmentManager so its result reaches the listener set in onStart.
        dialog.show(parentFragmentManager, "WaitingListChooserSheetDialog")
    }

    companion object {
        private const val DETAIL_ID_BUNDLE_KEY = "WAITING_LIST_DETAIL_ID_BUNDLE_KEY"
        private const val SELECTED_USER_VSZP_ID_KEY = "SELECTED_USER_VSZP_ID_KEY"

        fun createBundle(detailId: String, selectedUserVszpId: Long): Bundle = bundleOf(
            DETAIL_ID_BUNDLE_KEY to detailId,
            SELECTED_USER_VSZP_ID_KEY to selectedUserVszpId,
        )
    }
}
