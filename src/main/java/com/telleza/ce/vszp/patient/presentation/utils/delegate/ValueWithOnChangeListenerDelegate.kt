/*
 * Property delegate that calls onChanged with the new value after every assignment, even when the
 * new value equals the old one.
 */
package com.telleza.ce.vszp.patient.presentation.utils.delegate

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ValueWithOnChangeListenerDelegate<T>(initValue: T, private val onChanged: (T) -> Unit) :
    ObservableProperty<T>(initValue) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        super.afterChange(property, oldValue, newValue)
        onChanged(newValue)
    }
}
