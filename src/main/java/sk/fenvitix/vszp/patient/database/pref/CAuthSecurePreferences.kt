/*
 * Keeps login data in an EncryptedSharedPreferences file, opened lazily on the first property
 * access. Each entry is a Kotlin property whose getter reads the file and whose setter writes
 * straight through with apply(), so the new value is visible at once and reaches disk later. The
 * push token record is stored as a JSON string written and read with Gson.
 */
package sk.fenvitix.vszp.patient.database.pref

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import sk.fenvitix.vszp.patient.application.CApplication

/**
 * Login data kept encrypted: the user name, the last logins and the push tokens.
 */
@Singleton
class CAuthSecurePreferences @Inject internal constructor(private val application: CApplication) : IPreferences {

    /**
     * Token of the push service and of the user, stored together with the app version that
     * stored them.
     */
    data class CFcm(
        val appVersion: Int,
        val fcmTokenOld: String?,
        val userTokenOld: String?
    )

    // Opened on first use: the master key lives in the Android keystore.
    private val preferences: SharedPreferences by lazy {
        /**
         * The lazy delegate is synchronized by default, so concurrent first reads build the key
         * and open the file only once.
         */
        val masterKey = MasterKey.Builder(application)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        /**
         * Key names use a deterministic scheme so lookups by name still work. Values use an
         * authenticated scheme, so a tampered value fails to decrypt instead of returning altered
         * text.
         */
        EncryptedSharedPreferences.create(
            application,
            AUTH_SECURE_PREFERENCE_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    var username: String?
        get() = preferences.getString(KEY_USERNAME, null)
        set(value) = preferences.edit().putString(KEY_USERNAME, value).apply()

    var lastLogin: String?
        get() = preferences.getString(KEY_LAST_LOGIN, null)
        set(value) = preferences.edit().putString(KEY_LAST_LOGIN, value).apply()

    /**
     * toSet() returns a copy, so callers cannot change the stored set; a missing entry reads as an
     * empty set.
     */
    var loginSet: Set<String>
        get() = preferences.getStringSet(KEY_LOGIN_SET, null)?.toSet() ?: emptySet()
        set(value) = preferences.edit().putStringSet(KEY_LOGIN_SET, value).apply()

    /**
     * Setting null stores a null string, which removes the key, so the getter then returns null.
     */
    var fcm: CFcm?
        get() = preferences.getString(KEY_FCM, null)?.let { Gson().fromJson(it, CFcm::class.java) }
        set(value) = preferences.edit().putString(KEY_FCM, value?.let { Gson().toJson(it) }).apply()

    override fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val AUTH_SECURE_PREFERENCE_NAME = "sk.fenvitix.vszp.patient.auth_secure_preference"
        const val KEY_USERNAME = "username"
        const val KEY_LAST_LOGIN = "last_login"
        const val KEY_LOGIN_SET = "login_set"
        const val KEY_FCM = "fcm"
    }
}
