/*
 * Shows a Compose loyalty-program dialog. Its summary model and selected user id arrive as
 * fragment arguments packed by createBundle and are read back through the argument delegate.
 * SetContent passes the model to LoyaltyProgramDialogScreen with a dismiss action and a navigate
 * action. onStart tells the injected view model that the dialog is shown for that user.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.loyaltyProgram

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramSummaryModel
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import kotlin.properties.ReadOnlyProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reads a required fragment argument; a missing one is reported with the fragment's tag.
 */
@Suppress("DEPRECATION")
private inline fun <reified T> Fragment.argument(argName: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ ->
        try {
            // The delegate keeps no cached value, so each read of the property repeats this bundle
            // lookup and cast.
            arguments?.get(argName) as T
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }

class LoyaltyProgramDialogFragment : BaseDialogFragment() {
    private val loyaltyModel by argument<LoyaltyProgramSummaryModel>(LOYALTY_MODEL_BUNDLE_KEY)
    /**
     * Must be stored by createBundle under the same key; a value of another type fails this cast
     * on first read.
     */
    private val selectedUserVszpId by argument<Long>(SELECTED_USER_VSZPID_BUNDLE_KEY)
    private val viewModel by viewModel<LoyaltyProgramDialogViewModel>()

    @Composable
    override fun SetContent() {
        LoyaltyProgramDialogScreen(
            model = loyaltyModel,
            onDismiss = { dismiss() },
        ) {
            // The trailing lambda closes the dialog first and then sends the hosting activity to
            // the benefits main screen.
            dismiss()
            navigate(requireActivity(), Phase2Screen.Benefits.MainScreen)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every start, so this fires again whenever the dialog is restarted, not
        // only on first display.
        viewModel.notifyIsShown(selectedUserVszpId)
    }

    companion object {
        /**
         * Public tag for callers; the bundle keys stay private, so arguments should come from
         * createBundle.
         */
        const val LOYALTY_PROGRAM_DIALOG_FRAGMENT_TAG = "LOYALTY_PROGRAM_DIALOG_FRAGMENT_TAG"
        private const val LOYALTY_MODEL_BUNDLE_KEY = "LOYALTY_MODEL"
        private const val SELECTED_USER_VSZPID_BUNDLE_KEY = "SELECTED_VSZP_ID_MODEL"

        fun createBundle(loyaltyModel: LoyaltyProgramSummaryModel, selectedUserVszpId: Long) =
            bundleOf(
                LOYALTY_MODEL_BUNDLE_KEY to loyaltyModel,
                SELECTED_USER_VSZPID_BUNDLE_KEY to selectedUserVszpId
            )
    }
}
