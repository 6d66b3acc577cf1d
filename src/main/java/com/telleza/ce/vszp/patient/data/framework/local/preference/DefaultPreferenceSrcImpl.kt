/*
 * Reads and writes the on/off state of notification types. Each state is a boolean stored under
 * the preference key that the type's string resource names. A state that was never saved reads as
 * enabled.
 */
package com.telleza.ce.vszp.patient.data.framework.local.preference

import android.content.Context
import android.content.SharedPreferences
import com.telleza.ce.core.base.BasePreference
import com.telleza.ce.vszp.patient.data.repository.source.local.DefaultPreferenceSrc
import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel
import com.telleza.ce.vszp.patient.domain.model.NotificationType

class DefaultPreferenceSrcImpl(
    private val context: Context,
    private val preferences: SharedPreferences
) : BasePreference(), DefaultPreferenceSrc {

    override fun updateLocalOnlyNotificationFlag(notificationModel: DeviceNotificationModel) {
        // Returns without writing when the model has no type or the type has no settings key
        // resource.
        val keyRes =
            notificationModel.notificationType?.settingsPreferenceKeyRes?.toInt() ?: return
        // The key is the text of the string resource, so it must match the key that the load
        // methods resolve for the same type.
        putBoolean(preferences, context.getString(keyRes), notificationModel.isEnabled)
    }

    /**
     * Covers only types marked local-only; a key that was never written reads as true.
     */
    override fun loadLocalOnlyNotifications(): List<DeviceNotificationModel> {
        return NotificationType.values()
            .filter { it.isLocalOnly }
            .map {
                DeviceNotificationModel(
                    it,
                    // Types without a settings key are always enabled
                    it.settingsPreferenceKeyRes?.let { keyRes ->
                        getBoolean(preferences, context.getString(keyRes), true)
                    } ?: true
                )
            }
    }

    /**
     * Same as the local-only load, but for every notification type.
     */
    override fun loadNotifications(): List<DeviceNotificationModel> {
        return NotificationType.values().map {
            DeviceNotificationModel(
                it,
                it.settingsPreferenceKeyRes?.let { keyRes ->
                    getBoolean(preferences, context.getString(keyRes), true)
                } ?: true
            )
        }
    }
}
