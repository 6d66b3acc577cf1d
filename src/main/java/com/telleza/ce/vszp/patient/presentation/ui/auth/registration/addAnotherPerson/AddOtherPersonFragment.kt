/*
 * Hosts a Compose screen for adding another person of a given AddAnotherPersonType. The type is
 * read from the fragment arguments, and together with the context it parametrises the Koin-built
 * view model. SetContent wires the view model's state, effect flow and event sink into
 * AddAnotherPersonScreen, and routes navigation through navigate. The arguments must come from
 * createBundle before type or viewModel is first read.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.AddAnotherPersonType
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.Screen

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AddOtherPersonFragment : BaseComposeFragment() {

    // Reads the type from the fragment arguments; a missing argument is reported with the fragment's tag.
    private val type: AddAnotherPersonType by object : ReadOnlyProperty<Fragment, AddAnotherPersonType> {
        // Runs on every read of type, re-reading arguments each time with no caching.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): AddAnotherPersonType =
            try {
                // A missing arguments bundle or key yields null, and the cast to a non-null type
                // fails. A value of another type raises ClassCastException, which is not caught
                // here.
                arguments?.get(ADD_ANOTHER_PERSON_TYPE) as AddAnotherPersonType
            } catch (e: NullPointerException) {
                throw RuntimeException(
                    "${thisRef.TAG} does not supply argument named '$ADD_ANOTHER_PERSON_TYPE'",
                    e
                )
            }
    }
    /**
     * Koin calls this lambda when it first builds the view model, passing the type and the current
     * context as creation parameters.
     */
    private val viewModel: AddOtherPersonViewModel by viewModel { parametersOf(type, context) }

    @Composable
    override fun SetContent() {
        val state = viewModel.viewState.value
        AddAnotherPersonScreen(
            addAnotherPersonType = type,
            state = state,
            effectFlow = viewModel.effect,
            onNavigation = { navigationTarget -> navigate(navigationTarget, Screen.AddAnotherPerson(type)) },
            onEventSent = { viewModel.setEvent(it) },
            keyboardController = LocalSoftwareKeyboardController.current
        )
    }

    companion object {
        private const val ADD_ANOTHER_PERSON_TYPE = "ADD_ANOTHER_PERSON_TYPE"

        /**
         * Writes the type under the same key the delegate reads. bundleOf accepts only
         * bundle-storable values and throws for any other type.
         */
        fun createBundle(type: AddAnotherPersonType) = bundleOf(
            ADD_ANOTHER_PERSON_TYPE to type
        )
    }

}
