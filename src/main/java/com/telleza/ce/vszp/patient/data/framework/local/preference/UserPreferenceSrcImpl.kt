/*
 * Stores the user's settings and session values in one SharedPreferences instance, reading and
 * writing each one through helper methods inherited from BasePreference. Most members are getter
 * and setter pairs on a private key. The selected user id and the child flag are also exposed as
 * StateFlows. Each flow is seeded from storage when the object is built, and a change listener
 * registered in init pushes every later write to its key into the flow, so the setters never touch
 * the flows directly.
 */
package com.telleza.ce.vszp.patient.data.framework.local.preference

import android.content.SharedPreferences

import com.telleza.ce.core.base.BasePreference
import com.telleza.ce.vszp.patient.data.repository.source.local.UserPreferenceSrc

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserPreferenceSrcImpl(
    private val preferences: SharedPreferences
) : BasePreference(), UserPreferenceSrc {

    companion object {
        private const val CREDENTIALS_BASE64 = "credentials_base64"
        private const val USERNAME = "username"
        private const val SELECTED_USER = "selected_user"
        private const val IS_CHILD = "is_child"
        private const val CODE_VALIDITY = "code_validity"
        const val LANGUAGE = "language"
        private const val IS_LANGUAGE_MIGRATED = "is_language_migrated"
        private const val SHOW_PERMISSIONS_SUMMARY = "show_permissions_summary"
        private const val FIREBASE_CONSENT = "firebase_consent"
        private const val FIREBASE_DIALOG = "firebase_dialog"
    }

    /**
     * Seeded by reading storage during construction, and kept current afterwards by
     * onSelectedUserIdChangedListener.
     */
    private val _selectedUserIdFlow = MutableStateFlow(getSelectedUserId())

    override val selectedUserIdFlow: StateFlow<Long?> = _selectedUserIdFlow

    private val _isChildFlow = MutableStateFlow(getIsChild())

    override fun isChildFlow(): StateFlow<Boolean> = _isChildFlow

    /* Listeners */

    private val onSelectedUserIdChangedListener =
        SharedPreferences.OnSharedPreferenceChangeListener { pref, key ->
            if (key == SELECTED_USER) {
                // Uses the same -1 sentinel as getSelectedUserId, so a stored -1 and a removed key
                // both appear in the flow as null.
                _selectedUserIdFlow.value = getLong(pref, SELECTED_USER, -1).takeIf { it != -1L }
            }
        }

    private val onIsChildChangedListener =
        SharedPreferences.OnSharedPreferenceChangeListener { pref, key ->
            if (key == IS_CHILD) {
                // getBoolean is called here without the true default that getIsChild passes. After
                // the key is removed, the flow therefore takes BasePreference's own default, not
                // the one used to seed it.
                _isChildFlow.value = getBoolean(pref, IS_CHILD)
            }
        }

    /**
     * Both listeners are declared above this block, so they are already initialised when
     * registered. They are kept in fields because SharedPreferences holds registered listeners
     * only weakly, and an inline lambda could be collected and stop firing. They are never
     * unregistered here.
     */
    init {
        preferences.registerOnSharedPreferenceChangeListener(onSelectedUserIdChangedListener)
        preferences.registerOnSharedPreferenceChangeListener(onIsChildChangedListener)
    }

    override fun saveCredentialsBase64(credentials: String) {
        // The value is stored exactly as passed, and no encoding is done at this point.
        putString(preferences, CREDENTIALS_BASE64, credentials)
    }

    override fun getCredentialsBase64(): String? {
        return getString(preferences, CREDENTIALS_BASE64)
    }

    override fun saveCodeValidityTime(time: Long) {
        putLong(preferences, CODE_VALIDITY, time)
    }

    override fun getCodeValidityTime(): Long {
        return getLong(preferences, CODE_VALIDITY)
    }

    override fun getUsername(): String? {
        return getString(preferences, USERNAME)
    }

    override fun saveUsername(username: String) {
        putString(preferences, USERNAME, username)
    }

    @Deprecated(
        message = "Use method getSelectedLanguage() in Activity.kt instead. This is here just for reason of migration.",
        replaceWith = ReplaceWith(expression = "getSelectedLanguage()", imports = ["Activity.kt"]),
        level = DeprecationLevel.WARNING
    )
    override fun getLanguageCode(): String? {
        // Returns "sk" when no language has been stored yet.
        return getString(preferences, LANGUAGE, "sk")
    }

    override fun isLanguageMigrated(): Boolean {
        // Reads false until saveLanguageMigrated(true) has been called.
        return getBoolean(preferences, IS_LANGUAGE_MIGRATED, false)
    }

    override fun saveLanguageMigrated(isMigrated: Boolean) {
        putBoolean(preferences, IS_LANGUAGE_MIGRATED, isMigrated)
    }

    override fun setShouldShowPermissionsSummary(showed: Boolean) {
        putBoolean(preferences, SHOW_PERMISSIONS_SUMMARY, showed)
    }

    override fun shouldShowPermissionsSummary(): Boolean {
        // Defaults to true, so the summary counts as due until it is set to false.
        return getBoolean(preferences, SHOW_PERMISSIONS_SUMMARY, true)
    }

    override fun setSelectedUserId(id: Long) {
        // This write fires onSelectedUserIdChangedListener, which updates selectedUserIdFlow.
        // Passing -1 makes both the flow and the getter report null.
        putLong(preferences, SELECTED_USER, id)
    }

    override fun getSelectedUserId(): Long? {
        // -1 marks "no user": a stored 42 returns 42, while a missing key or a stored -1 returns
        // null.
        return getLong(preferences, SELECTED_USER, -1).takeIf { it != -1L }
    }

    override fun setIsChild(value: Boolean) {
        // This write fires onIsChildChangedListener, which updates the child flow.
        putBoolean(preferences, IS_CHILD, value)
    }

    override fun setFirebaseConsent(consentGranted: Boolean) {
        putBoolean(preferences, FIREBASE_CONSENT, consentGranted)
    }

    override fun getFirebaseConsent(): Boolean {
        // Reads false until consent is explicitly stored.
        return getBoolean(preferences, FIREBASE_CONSENT, false)
    }

    override fun isFirebaseConsentDialog(): Boolean {
        return getBoolean(preferences, FIREBASE_DIALOG, false)
    }

    override fun setFirebaseConsentDialogShown(shown: Boolean) {
        putBoolean(preferences, FIREBASE_DIALOG, shown)
    }

    private fun getIsChild(): Boolean {
        // Defaults to true when never set, and is used only to seed _isChildFlow.
        return getBoolean(preferences, IS_CHILD, true)
    }
}
