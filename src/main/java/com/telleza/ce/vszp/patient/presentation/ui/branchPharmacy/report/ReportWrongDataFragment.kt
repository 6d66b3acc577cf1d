/*
 * Hosts a Compose screen for reporting wrong branch data, taking the branch name and address as a
 * fragment argument that bundle writes and the property reads back lazily. Koin supplies the view
 * model and attachment helper; the screen gets state, helper and event sink, and activity results
 * pass through the helper into the view model.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.report

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import kotlin.properties.ReadOnlyProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReportWrongDataFragment : BaseComposeFragment() {
    // Reads the required argument from the fragment arguments, failing with a descriptive error when it is missing
    private val nameAndAddress: String by ReadOnlyProperty<Fragment, String> { thisRef, _ ->
        try {
            // Casting a null value to non-null String throws NullPointerException, which the catch
            // below relies on.
            arguments?.get(BRANCH_CONTACT) as String
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$BRANCH_CONTACT'", e)
        }
    }
    /**
     * The helper is built with this fragment and camera mode as injection parameters.
     */
    private val attachmentHelper: AttachmentHelper by inject { parametersOf(this, AttachmentHelper.Mode.NORMAL_CAMERA)}
    private val viewModel: ReportWrongDataViewModel by viewModel()

    @Composable
    override fun SetContent() {
        ReportWrongDataScreen(
            state = viewModel.viewState.value,
            onNavigation = { event -> navigate(this, event, Screen.ReportWrongData(nameAndAddress)) },
            nameAndAddress,
            attachmentHelper,
            viewModel::setEvent
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Whatever the helper makes of the result is sent as an AddAttachment event.
        viewModel.setEvent(ReportWrongDataContract.Event.AddAttachment(attachmentHelper.onActivityResult(requestCode, resultCode, data)))
    }

    companion object {
        private const val BRANCH_CONTACT = "BRANCH_CONTACT"

        /**
         * Uses the same key the property reads, so arguments built here satisfy it.
         */
        fun bundle(nameAndAddress: String): Bundle =
            Bundle().apply {
                putString(BRANCH_CONTACT, nameAndAddress)
            }
    }
}
