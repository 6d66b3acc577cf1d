/*
 * Shows the new-payer Compose screen and wires it to NewPayerViewModel, the insurance relationship
 * from the fragment arguments, and attachment picking from the delegate. The screen reads the view
 * model's current state and effect flow, sends events to setEvent, and passes navigation targets
 * to the host activity. The delegate gets a weak reference to this fragment at construction,
 * registers its dialog listener in onStart, opens its chooser from the screen, and receives
 * permission and activity results back.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.newPayer

import android.content.Intent
import androidx.compose.runtime.Composable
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

class NewPayerFragment :
    BaseComposeFragment(),
    AttachmentFragmentDelegate<NewPayerFragment> by AttachmentFragmentDelegateImpl() {

    companion object {
        private const val INSURANCE_RELATIONSHIP_EXTRA_KEY = "INSURANCE_RELATIONSHIP_EXTRA_KEY"

        /**
         * Builds the bundle that insuranceState reads back under the same key; a null state is
         * stored as null and read back as null.
         */
        fun createArguments(state: InsuranceRelationshipState?) = bundleOf(INSURANCE_RELATIONSHIP_EXTRA_KEY to state)
    }

    // Reads the relationship state from the fragment arguments on every access
    private val insuranceState: InsuranceRelationshipState? by ReadOnlyProperty<Fragment, InsuranceRelationshipState?> { thisRef, _ ->
        try {
            // A missing arguments bundle or key gives null through the safe call and nullable
            // cast; a stored value of another type fails the cast.
            arguments?.get(INSURANCE_RELATIONSHIP_EXTRA_KEY) as InsuranceRelationshipState?
        } catch (e: NullPointerException) {
            throw RuntimeException(
                "${thisRef.TAG} does not supply argument named '$INSURANCE_RELATIONSHIP_EXTRA_KEY'",
                e
            )
        }
    }

    private val viewModel: NewPayerViewModel by viewModel()

    init {
        // Set during construction, so the reference is in place before onStart or any result
        // callback runs; being weak, it does not keep the fragment alive.
        fragment = WeakReference(this)
    }

    override fun onStart() {
        super.onStart()
        registerDialogListener("attachment_1.jpg")
    }

    @Composable
    override fun SetContent() {
        NewPayerScreen(
            state = viewModel.viewState.value,
            insuranceState = insuranceState,
            effectFlow = viewModel.effect,
            onEvent = { event -> viewModel.setEvent(event) },
            onNavigation = {
                activity?.navigate(it)
            },
            onAddAttachmentClicked = {
                openChooserDialog()
            }
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        attachmentOnRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Calls the delegate's overload that takes a callback, not this override; each attachment
        // it reports becomes an AttachmentSelected event.
        onActivityResult(requestCode, resultCode, data) { viewModel.setEvent(NewPayerContract.Event.AttachmentSelected(it)) }
    }
}
