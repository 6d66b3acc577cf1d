/*
 * Stores the chosen device lock option as its string value under a single key, and reads it back
 * into the enum when loading.
 */
package com.telleza.ce.vszp.patient.data.framework.local.preference

import android.content.SharedPreferences
import com.telleza.ce.core.base.BasePreference
import com.telleza.ce.vszp.patient.data.repository.source.local.AuthPreferenceSrc
import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption

class AuthPreferenceSrcImpl(
    private val preferences: SharedPreferences
) : BasePreference(), AuthPreferenceSrc {

    private companion object {
        private const val PIN_TYPE_KEY = "pin_type"
    }

    override suspend fun saveDeviceLockOption(deviceLockOption: DeviceLockOption) {
        // Stores the option's value string, which loadDeviceLockOption maps back through
        // DeviceLockOption.get.
        putString(preferences, PIN_TYPE_KEY, deviceLockOption.value)
    }

    override fun loadDeviceLockOption(): DeviceLockOption {
        // A missing or unknown entry means no biometric option was chosen, so the PIN is used.
        val type = preferences.getString(PIN_TYPE_KEY, "") ?: ""
        return DeviceLockOption.get(type) ?: DeviceLockOption.PIN
    }

}
