package com.telleza.ce.core.delegate

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The fragment's activity seen as T (an interface the activity implements); read on each access.
 */
class ParentActivityDelegate<T>(private val fragment: Fragment) : ReadOnlyProperty<Any?, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = fragment.requireActivity() as T
}
