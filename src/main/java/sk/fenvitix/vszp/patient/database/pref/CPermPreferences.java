package sk.fenvitix.vszp.patient.database.pref;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

import sk.fenvitix.vszp.patient.application.CApplication;

/**
 * The purpose of this class is to manage app permissions preferences.
 */
@Singleton
public class CPermPreferences implements IPreferences {
    /**
     * File name of this preference store. Renaming it loses every stored flag, so every permission
     * would show its rationale again.
     */
    private static final String PERM_PREFERENCE_NAME = "sk.fenvitix.vszp.patient.perm_preference";

    public static final String KEY_READ_CONTACT_PERMISSION = "read_contact_permission";
    public static final String KEY_WRITE_EXTERNAL_PERMISSION = "write_external_permission";
    public static final String KEY_USE_CAMERA_PERMISSION = "use_camera_permission";
    public static final String KEY_READ_EXTERNAL_PERMISSION = "read_external_permission";
    public static final String KEY_SHOW_CALL_PERMISSION = "show_call_permission";
    public static final String KEY_SHOW_LOCATION_PERMISSION = "show_location_permission";


    /**
     * Source-only marker that is dropped after compilation. Nothing checks at runtime that callers
     * pass one of the KEY constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface RationalePermission {
    }

    private final SharedPreferences appPreferences;

    @Inject
    CPermPreferences(CApplication application) {
        appPreferences = application
                .getSharedPreferences(PERM_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void clear() {
        // apply() changes memory at once and writes to disk later. Afterwards every permission
        // reports true from shouldShowRationale.
        appPreferences.edit().clear().apply();
    }
    //==========Permission rationale========================

    /**
     * Sets if app should ask for permission and show rationale
     *
     * @param permission permission type, variable! must be one of defined constants
     *                   {@link #KEY_READ_CONTACT_PERMISSION}
     *                   {@link #KEY_WRITE_EXTERNAL_PERMISSION}
     *                   {@link #KEY_USE_CAMERA_PERMISSION}
     *                   {@link #KEY_READ_EXTERNAL_PERMISSION}
     *                   {@link #KEY_SHOW_CALL_PERMISSION}
     *                   {@link #KEY_SHOW_LOCATION_PERMISSION}
     * @param show       app should show rationale (if user previously denied permission)
     */
    public void setRationale(@RationalePermission String permission, boolean show) {
        appPreferences.edit().putBoolean(permission, show).apply();
    }

    /**
     * Sets that app should NOT show rationale.
     *
     * @param permission permission type, variable! must be one of defined constants, see {@link #setRationale(String, boolean)}
     */
    public void setRationaleShown(@RationalePermission String permission) {
        setRationale(permission, false);
    }

    /**
     * Returns if app should show rationale.
     *
     * @param permission permission type, variable! must be one of defined constants, see {@link #setRationale(String, boolean)}
     * @return true if should show rationale, otherwise false
     */
    public boolean shouldShowRationale(@RationalePermission String permission) {
        // A permission that was never stored defaults to true. The rationale is shown until
        // setRationaleShown or setRationale(permission, false) stores otherwise.
        return appPreferences.getBoolean(permission, true);
    }

}
