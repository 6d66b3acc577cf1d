package sk.fenvitix.vszp.patient.database.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import sk.fenvitix.vszp.patient.application.CApplication;

/**
 * The purpose of this class is to manage authentication preferences: the device id, the encrypted
 * tokens and the times the app went to foreground and background.
 */
@Singleton
public class CAuthPreferences implements IPreferences {

    public static final String AUTH_PREFERENCE_NAME = "sk.fenvitix.vszp.patient.auth_preference";

    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_ENCRYPTED_KEY = "encrypted_key";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_END_TIME = "end_time";
    private static final String KEY_AUTH_AS_BENEFIT = "auth_as_benefit";

    @Deprecated
    private static final String KEY_LAST_LOGIN = "last_login"; //migrated to CAuthSecurePreferences
    @Deprecated
    private static final String KEY_LOGIN_SET = "login_set"; //migrated to CAuthSecurePreferences
    @Deprecated
    private static final String KEY_FCM = "fcm"; //migrated to CAuthSecurePreferences

    /**
     * Time in background after which the PIN screen is shown.
     */
    private static final long PIN_TIMEOUT = TimeUnit.SECONDS.toMillis(60);

    private final SharedPreferences authPreferences;

    @Inject
    CAuthPreferences(CApplication application) {
        authPreferences = application.getSharedPreferences(AUTH_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void clear() {
        authPreferences.edit().clear().apply();
    }

    public String getDeviceId() {
        return authPreferences.getString(KEY_DEVICE_ID, null);
    }

    public void setDeviceId(String deviceId) {
        authPreferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    /**
     * @return access token encrypted by CKeyStore
     */
    public String getAccessToken() {
        return authPreferences.getString(KEY_ACCESS_TOKEN, null);
    }

    public void setAccessToken(String accessToken) {
        authPreferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    /**
     * @return refresh token encrypted by CKeyStore
     */
    public String getRefreshToken() {
        return authPreferences.getString(KEY_REFRESH_TOKEN, null);
    }

    public void setRefreshToken(String refreshToken) {
        authPreferences.edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    /**
     * Removes the values encrypted by a key that no longer exists.
     */
    public void deleteEncryptedKey() {
        authPreferences.edit()
                .remove(KEY_ENCRYPTED_KEY)
                .remove(KEY_ACCESS_TOKEN)
                .remove(KEY_REFRESH_TOKEN)
                .apply();
    }

    /**
     * @return true if the user is authenticated only for benefits
     */
    public boolean isAuthAsBenefit() {
        return authPreferences.getBoolean(KEY_AUTH_AS_BENEFIT, false);
    }

    public void putStartTimeIntoSharedPreferences(long time) {
        authPreferences.edit().putLong(KEY_START_TIME, time).apply();
    }

    public void putEndTimeIntoSharedPreferences(long time) {
        authPreferences.edit().putLong(KEY_END_TIME, time).apply();
    }

    /**
     * @return true if the app came back to foreground later than PIN_TIMEOUT after it left it
     */
    public boolean shouldShowPinScreen() {
        long endTime = authPreferences.getLong(KEY_END_TIME, 0L);
        long startTime = authPreferences.getLong(KEY_START_TIME, 0L);
        return endTime != 0L && startTime - endTime > PIN_TIMEOUT;
    }

    @Deprecated
    public String getLastLogin() {
        return authPreferences.getString(KEY_LAST_LOGIN, null);
    }

    /**
     * @return never null; empty when nothing is stored
     */
    @Deprecated
    public Set<String> getLoginSet() {
        return new HashSet<>(authPreferences.getStringSet(KEY_LOGIN_SET, Collections.emptySet()));
    }

    @Deprecated
    public CAuthSecurePreferences.CFcm getFcm() {
        String json = authPreferences.getString(KEY_FCM, null);
        return json != null ? new Gson().fromJson(json, CAuthSecurePreferences.CFcm.class) : null;
    }

    /**
     * Clears fields that have already been migrated to CAuthSecurePreferences.
     */
    public void clearAlreadyMigratedFields() {
        authPreferences.edit()
                .remove(KEY_LAST_LOGIN)
                .remove(KEY_LOGIN_SET)
                .remove(KEY_FCM)
                .apply();
    }
}
