/*
 * Keeps the set of notification types waiting to be shown as strings under one DataStore
 * preferences key. A flow turns the stored strings back into enum values for readers, while add,
 * remove and clear each change the set inside a DataStore edit through applyOperation. Write
 * failures are logged and swallowed.
 */
package com.telleza.ce.vszp.patient.data.framework.local.preference

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.telleza.ce.vszp.patient.data.framework.local.entity.datastore.NotificationTypeDataStoreEnum
import com.telleza.ce.vszp.patient.data.repository.source.local.NotificationDataStore
import com.telleza.ce.vszp.patient.data.utils.applyOperation

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import timber.log.Timber

class NotificationDataStoreImpl(
    private val dataStore: DataStore<Preferences>,
) : NotificationDataStore {
    /**
     * Strings that NotificationTypeDataStoreEnum.get does not resolve are dropped, and a missing
     * key gives an empty list; distinctUntilChanged stops repeat emissions of an equal list, such
     * as when another key in the same preferences changes.
     */
    override fun getWaitingNotificationsInScreens(): Flow<List<NotificationTypeDataStoreEnum>> =
        dataStore.data
            // Read failures fall back to empty preferences; other errors propagate
            .catch {
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map { preferences ->
                preferences[Keys.waitingNotificationsInScreens]
                    ?.mapNotNull { NotificationTypeDataStoreEnum.get(it) }
                    ?: emptyList<NotificationTypeDataStoreEnum>()
            }
            .distinctUntilChanged()

    /**
     * Stores notification.value, the string that get maps back when reading.
     */
    override suspend fun addNotification(notification: NotificationTypeDataStoreEnum) {
        runWithCatch {
            // DataStore runs the edit block as one read-modify-write transaction, so concurrent
            // add, remove and clear calls do not overwrite each other's changes.
            dataStore.edit { preferences ->
                preferences.applyOperation(Keys.waitingNotificationsInScreens) { items ->
                    items.add(notification.value)
                }
            }
        }
    }

    override suspend fun removeNotification(notification: NotificationTypeDataStoreEnum) {
        runWithCatch {
            dataStore.edit { preferences ->
                preferences.applyOperation(Keys.waitingNotificationsInScreens) { items ->
                    items.remove(notification.value)
                }
            }
        }
    }

    override suspend fun clear() {
        runWithCatch {
            dataStore.edit { preferences ->
                preferences.applyOperation(Keys.waitingNotificationsInScreens) { items -> items.clear() }
            }
        }
    }

    /**
     * Any Exception from the action is logged and not rethrown, so the writers return normally
     * even when the write fails.
     */
    private suspend fun runWithCatch(action: suspend () -> Unit) =
        try {
            action.invoke()
        } catch (e: Exception) {
            Timber.e(e)
        }

    private object Keys {
        private const val UNREAD_NOTIFICATION_DATA_STORE_NAME = "unreadNotifications"
        /**
         * The reader and all three writers share this key, so renaming it leaves previously stored
         * entries unread.
         */
        val waitingNotificationsInScreens =
            stringSetPreferencesKey(UNREAD_NOTIFICATION_DATA_STORE_NAME)
    }
}
