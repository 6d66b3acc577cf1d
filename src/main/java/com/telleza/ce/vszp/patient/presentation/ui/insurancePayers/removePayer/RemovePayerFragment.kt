/*
 * Hosts the payer-removal screen as a Compose fragment. It reads an InsuranceRelationshipState
 * from its arguments and passes it to a Koin-provided RemovePayerViewModel as a construction
 * parameter. Attachment picking goes through the delegate: the fragment stores a weak reference to
 * itself in `fragment`, registers a dialog listener on start, and forwards permission and activity
 * results, turning a picked attachment into an AttachmentSelected event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.delegate.AttachmentFragmentDelegate
import com.telleza.ce.vszp.patient.presentation.utils.delegate.AttachmentFragmentDelegateImpl
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a required fragment argument; a missing argument fails with the fragment's tag and the argument name.
 */
private inline fun <reified T> Fragment.argument(argName: String): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            try {
                // Casting a missing (null) argument to a non-null T throws NullPointerException,
                // which is rethrown below with context; a value of another type throws
                // ClassCastException, which passes through.
                return this@argument.arguments?.get(argName) as T
            } catch (e: NullPointerException) {
                throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
            }
        }
    }

class RemovePayerFragment : BaseComposeFragment(),
    AttachmentFragmentDelegate<RemovePayerFragment> by AttachmentFragmentDelegateImpl<RemovePayerFragment>() {

    companion object {
        private const val INSURANCE_RELATIONSHIP_EXTRA_KEY = "INSURANCE_RELATIONSHIP_EXTRA_KEY"

        /**
         * Use this bundle as the fragment's arguments, or reading the state below fails.
         */
        fun createArguments(state: InsuranceRelationshipState): Bundle {
            return bundleOf(INSURANCE_RELATIONSHIP_EXTRA_KEY to state)
        }
    }

    /**
     * Read from the arguments through the delegate on every access.
     */
    private val insuranceRelationshipState: InsuranceRelationshipState by argument(INSURANCE_RELATIONSHIP_EXTRA_KEY)
    /**
     * The parameter lambda runs only when the view model is first created, so the arguments must
     * be set by then.
     */
    private val viewModel: RemovePayerViewModel by viewModel<RemovePayerViewModel> { parametersOf(insuranceRelationshipState) }

    init {
        // Set at construction, before any lifecycle callback runs.
        fragment = WeakReference(this)
    }

    override fun onStart() {
        super.onStart()
        registerDialogListener("attachment_1.jpg")
    }

    @Composable
    override fun SetContent() {
        val state = viewModel.viewState.value
        val effectsFlow = viewModel.effect
        val keyboardController = LocalSoftwareKeyboardController.current

        // Navigation goes through the host activity; when the fragment is detached, activity is
        // null and the call does nothing.
        RemovePayerScreen(state, effectsFlow, viewModel::setEvent, { activity?.navigate(it) }, ::openChooserDialog, keyboardController)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        attachmentOnRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The lambda receives the chosen attachment and reports it to the view model.
        onActivityResult(requestCode, resultCode, data) {
            viewModel.setEvent(RemovePayerContract.Event.AttachmentSelected(it))
        }
    }
}
