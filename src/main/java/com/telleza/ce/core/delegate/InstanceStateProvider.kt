package com.telleza.ce.core.delegate

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property kept in a state bundle under the property's name, so it is saved and restored with it.
 */
open class InstanceStateProvider<T>(protected val savable: Bundle) : ReadWriteProperty<Any?, T> {

    protected var cache: T? = null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cache = value
        if (value == null) savable.remove(property.name) else savable.putAll(bundleOf(property.name to value))
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = cache ?: savable.get(property.name) as T

    /** Reads default until a value has been set or restored. */
    class NotNullWithDefault<T>(savable: Bundle, private val default: T) : InstanceStateProvider<T>(savable) {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            cache ?: savable.get(property.name) as T ?: default
    }
}
