/*
 * Shows the screen for reporting an incorrect insurance period, built from a list of insurance
 * relationships passed in the fragment arguments. The list is handed to a Koin view model, and the
 * Compose screen draws the view model's state and effects. User events go back through setEvent,
 * and navigation requests go through navigate with the host activity. Attachment picking is
 * handled by the delegate: the screen opens the chooser, and the permission and activity results
 * are forwarded back to the delegate. The chosen attachment then reaches the view model as an
 * AttachmentSelected event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.reportInsurancePeriod

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.delegate.AttachmentFragmentDelegate
import com.telleza.ce.vszp.patient.presentation.utils.delegate.AttachmentFragmentDelegateImpl

import java.lang.ref.WeakReference

import kotlin.properties.ReadOnlyProperty

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReportInsurancePeriodFragment :
    BaseComposeFragment(),
    AttachmentFragmentDelegate<ReportInsurancePeriodFragment> by AttachmentFragmentDelegateImpl() {

    // Reads the list from the fragment arguments; a missing argument is reported with the fragment's tag
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val insuranceRelationships: List<InsuranceRelationshipState> by ReadOnlyProperty<Fragment, List<InsuranceRelationshipState>> { thisRef, _ ->
        try {
            // The cast is unchecked, so element types are not verified here; a null bundle or
            // missing key makes the non-null cast fail.
            arguments?.get(INSURANCE_RELATIONSHIP_KEY) as List<InsuranceRelationshipState>
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$INSURANCE_RELATIONSHIP_KEY'", e)
        }
    }

    /**
     * The parameters are built on first access, so the arguments must already be set before the
     * view model is first used.
     */
    private val viewModel: ReportInsurancePeriodViewModel by viewModel {
        parametersOf(insuranceRelationships)
    }

    init {
        // The delegate is given a weak reference so that it does not keep the fragment alive.
        fragment = WeakReference(this)
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered on every start, so it is in place again after the fragment
        // returns from the background.
        registerDialogListener("attachment_1.jpg")
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun SetContent() {
        val viewState = viewModel.viewState.value
        val effectFlow = viewModel.effect
        val keyboardController = LocalSoftwareKeyboardController.current
        ReportIncorrectInsurancePeriodScreen(
            state = viewState,
            flow = effectFlow,
            onEvent = { event -> viewModel.setEvent(event) },
            onNavigation = { screen ->
                activity?.let {
                    navigate(it, screen)
                }
            },
            onAddAttachmentClicked = { openChooserDialog() },
            controller = keyboardController
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // No super call is made, so all permission results go to the attachment delegate.
        attachmentOnRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This calls the delegate's overload, whose callback receives the selected attachment.
        onActivityResult(requestCode, resultCode, data) {
            viewModel.setEvent(ReportInsurancePeriodContract.Event.AttachmentSelected(it))
        }
    }

    companion object {
        private const val INSURANCE_RELATIONSHIP_KEY = "INSURANCE_RELATIONSHIP_KEY"

        /**
         * This uses the same key that the property reader above looks up.
         */
        fun createArguments(insuranceRelationshipList: List<InsuranceRelationshipState>) = bundleOf(
            INSURANCE_RELATIONSHIP_KEY to insuranceRelationshipList,
        )
    }
}
