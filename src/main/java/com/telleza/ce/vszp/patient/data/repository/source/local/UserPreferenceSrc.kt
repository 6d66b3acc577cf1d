/*
 * Declares synchronous storage for user settings: username and credentials, dialog and consent
 * flags, language migration state, code validity time and the selected user, which is also exposed
 * as a StateFlow.
 */
package com.telleza.ce.vszp.patient.data.repository.source.local

import kotlinx.coroutines.flow.StateFlow

interface UserPreferenceSrc {

    fun saveUsername(username: String)

    fun getUsername(): String?

    fun getCredentialsBase64(): String?

    fun saveCredentialsBase64(credentials: String)

    fun shouldShowPermissionsSummary(): Boolean

    fun setShouldShowPermissionsSummary(showed: Boolean)

    /**
     * Deprecated, so reads warn. It stays for migration, with saveLanguageMigrated and
     * isLanguageMigrated.
     */
    @Deprecated(
        message = "Use method getSelectedLanguage() in Activity.kt instead. " +
            "This is here just for reason of migration.",
        replaceWith = ReplaceWith("getSelectedLanguage()", "Activity.kt"),
        level = DeprecationLevel.WARNING,
    )
    fun getLanguageCode(): String?

    fun saveLanguageMigrated(isMigrated: Boolean)

    fun isLanguageMigrated(): Boolean

    fun isFirebaseConsentDialog(): Boolean

    fun setFirebaseConsentDialogShown(shown: Boolean)

    fun setFirebaseConsent(consentGranted: Boolean)

    fun getFirebaseConsent(): Boolean

    fun saveCodeValidityTime(time: Long)

    fun getCodeValidityTime(): Long

    /**
     * getSelectedUserId reads once, while selectedUserIdFlow lets observers follow changes; both
     * are nullable, so callers must handle no selection.
     */
    fun getSelectedUserId(): Long?

    fun setSelectedUserId(id: Long)

    val selectedUserIdFlow: StateFlow<Long?>

    /**
     * isChildFlow is a function returning a StateFlow, unlike selectedUserIdFlow, which is a
     * property; it is paired with setIsChild.
     */
    fun isChildFlow(): StateFlow<Boolean>

    fun setIsChild(value: Boolean)
}
