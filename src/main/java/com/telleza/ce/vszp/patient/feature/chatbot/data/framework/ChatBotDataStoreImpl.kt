/*
 * Keeps the chatbot GUID in a Preferences DataStore under one string key. Writes go through edit,
 * and loadGuid maps the store's data flow to that key's value, so collectors see every later save
 * or clear.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.data.framework

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.telleza.ce.core.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChatBotDataStoreImpl(
    private val dataStore: DataStore<Preferences>,
) : ChatBotDataStore {

    /**
     * Clears every key in this DataStore, not only the GUID.
     */
    override suspend fun clear() {
        try {
            // Any exception thrown by edit reaches the caller unchanged.
            Result.Success(
                dataStore.edit { preferences ->
                    preferences.clear()
                }
            )
        } catch(error: Exception) {
            throw error
        }
    }

    override suspend fun saveGuid(guid: String) {
        try {
            Result.Success(
                dataStore.edit { preferences ->
                    preferences[Keys.USER_CHAT_BOT_GUID] = guid
                }
            )
        } catch(error: Exception) {
            throw error
        }
    }

    /**
     * Emits null whenever the key is absent, for example after clear.
     */
    override fun loadGuid(): Flow<String?> =
        dataStore.data.map { preferences ->
            preferences[Keys.USER_CHAT_BOT_GUID]
        }

    /**
     * The key name below is what is stored on disk, so renaming it leaves a GUID saved earlier
     * unreadable.
     */
    private object Keys {
        val USER_CHAT_BOT_GUID = stringPreferencesKey("USER_CHAT_BOT_GUID_KEY")
    }
}
