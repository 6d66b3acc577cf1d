/*
 * Wraps SharedPreferences reads and writes in protected helpers that take the preferences file,
 * key and value. Each put opens its own editor and ends with apply, so the new value is visible to
 * reads at once while the disk write happens in the background. Two puts are two separate edits.
 */
package com.telleza.ce.core.base

import android.content.SharedPreferences

/**
 * Typed reads and writes of SharedPreferences for the preference sources.
 */
abstract class BasePreference {

    protected fun putString(preferences: SharedPreferences, key: String, value: String?) =
        preferences.edit().putString(key, value).apply()

    /**
     * Passing null to putString removes the key, so a later read returns defValue.
     */
    protected fun getString(preferences: SharedPreferences, key: String, defValue: String? = null): String? =
        preferences.getString(key, defValue)

    protected fun putLong(preferences: SharedPreferences, key: String, value: Long) =
        preferences.edit().putLong(key, value).apply()

    /**
     * A key stored under another type makes the read throw ClassCastException instead of returning
     * defValue.
     */
    protected fun getLong(preferences: SharedPreferences, key: String, defValue: Long = 0L): Long =
        preferences.getLong(key, defValue)

    protected fun putInt(preferences: SharedPreferences, key: String, value: Int) =
        preferences.edit().putInt(key, value).apply()

    protected fun getInt(preferences: SharedPreferences, key: String, defValue: Int = 0): Int =
        preferences.getInt(key, defValue)

    protected fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) =
        preferences.edit().putBoolean(key, value).apply()

    protected fun getBoolean(preferences: SharedPreferences, key: String, defValue: Boolean = false): Boolean =
        preferences.getBoolean(key, defValue)

    protected fun putStringSet(preferences: SharedPreferences, key: String, value: Set<String>) =
        preferences.edit().putStringSet(key, value).apply()

    /**
     * An absent key reads as an empty set, never null.
     */
    protected fun getStringSet(preferences: SharedPreferences, key: String): Set<String> =
        preferences.getStringSet(key, null) ?: emptySet()

    protected fun remove(preferences: SharedPreferences, key: String) =
        preferences.edit().remove(key).apply()
}
