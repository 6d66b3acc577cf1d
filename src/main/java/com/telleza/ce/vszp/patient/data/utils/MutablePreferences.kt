package com.telleza.ce.vszp.patient.data.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The stored set (or an empty one when nothing is stored yet) is copied before the operation runs,
 * so the stored instance is never mutated in place.
 */
fun MutablePreferences.applyOperation(
    preference: Preferences.Key<Set<String>>,
    operation: (MutableSet<String>) -> Unit
) {
    set(preference, (get(preference)?.toMutableSet() ?: mutableSetOf()).apply(operation))
}
