/*
 * Delegate that reads the fragment's screen-type argument on every access, in the same way
 * BooleanArgument reads a flag. A missing bundle or key is rethrown with the TAG and key name.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal fun Fragment.ScreenTypeArgument(
    name: String,
): ReadOnlyProperty<Fragment, HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *>> {
    return object : ReadOnlyProperty<Fragment, HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *>> {
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>,
        ): HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *> =
            try {
                // Generic type arguments are erased at runtime, so this cast checks only the outer
                // class. The star projections stop callers from assuming specific types.
                arguments?.get(name) as HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *>
            } catch (e: NullPointerException) {
                throw RuntimeException("${thisRef.TAG} does not supply argument named '$name'", e)
            }
    }
}
