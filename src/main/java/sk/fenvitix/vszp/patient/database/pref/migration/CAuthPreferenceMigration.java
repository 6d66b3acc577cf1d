/*
 * Moves stored login data from the older plain preference stores into CAuthSecurePreferences, and
 * an old device id into CAuthPreferences, then removes the moved keys from the old stores. migrate
 * reads all old values first, copies only those present, and clears only if at least one was
 * found.
 */
package sk.fenvitix.vszp.patient.database.pref.migration;

import java.util.Set;

import sk.fenvitix.vszp.patient.database.pref.CAuthPreferences;
import sk.fenvitix.vszp.patient.database.pref.CAuthSecurePreferences;
import sk.fenvitix.vszp.patient.database.pref.CUserPreferences;

public class CAuthPreferenceMigration {
    private final CAuthSecurePreferences authSecurePreferences;
    private final CAuthPreferences authPreferences;
    private final CUserPreferences userPreferences;

    public CAuthPreferenceMigration(CAuthSecurePreferences authSecurePreferences,
                                    CAuthPreferences authPreferences,
                                    CUserPreferences userPreferences) {
        this.authSecurePreferences = authSecurePreferences;
        this.authPreferences = authPreferences;
        this.userPreferences = userPreferences;
    }

    public void migrate() {
        String lastLogin = authPreferences.getLastLogin();
        Set<String> loginSet = authPreferences.getLoginSet();
        CAuthSecurePreferences.CFcm fcm = authPreferences.getFcm();
        String username = userPreferences.getUsername();
        String deviceId = userPreferences.getDeviceId();

        // Set by any value found; when every old value is absent, the clear calls below are
        // skipped.
        boolean commitChanges = false;

        if (lastLogin != null) {
            authSecurePreferences.setLastLogin(lastLogin);
            commitChanges = true;
        }

        if (!loginSet.isEmpty()) {
            authSecurePreferences.setLoginSet(loginSet);
            commitChanges = true;
        }

        if (fcm != null) {
            authSecurePreferences.setFcm(fcm);
            commitChanges = true;
        }

        if (username != null) {
            authSecurePreferences.setUsername(username);
            commitChanges = true;
        }

        if (deviceId != null) {
            // A non-empty device id already in CAuthPreferences is kept, so the old one is dropped
            // without copying, yet the flag below still triggers the clear.
            if (authPreferences.getDeviceId() == null || authPreferences.getDeviceId().isEmpty()) {
                authPreferences.setDeviceId(deviceId);
            }
            commitChanges = true;
        }

        // Clearing runs only after every copy, so no old value is removed before it has been
        // passed to its new store.
        if (commitChanges) {
            authPreferences.clearAlreadyMigratedFields();
            userPreferences.clearAlreadyMigratedFields();
        }

    }
}
