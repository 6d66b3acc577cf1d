/*
 * Gathers the five preference stores into one injectable object, so a caller takes a single
 * dependency and picks a store through its getter. It only holds references; each store keeps its
 * own data. The constructor is package-private, so code outside this package obtains an instance
 * through injection.
 */
package sk.fenvitix.vszp.patient.database.pref;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Groups the preference stores of the app.
 */
@Singleton
public class CAppPreferences {
    private final CAuthSecurePreferences authSecurePrefs;
    private final CAuthPreferences authPrefs;
    private final CGpsPreferences gpsPrefs;
    private final CPermPreferences permsPrefs;
    private final CUserPreferences userPrefs;

    @Inject
    CAppPreferences(CAuthSecurePreferences authSecurePrefs, CAuthPreferences authPrefs, CGpsPreferences gpsPrefs,
                    CPermPreferences permsPrefs, CUserPreferences userPrefs) {
        this.authSecurePrefs = authSecurePrefs;
        this.authPrefs = authPrefs;
        this.gpsPrefs = gpsPrefs;
        this.permsPrefs = permsPrefs;
        this.userPrefs = userPrefs;
    }

    public CAuthSecurePreferences getAuthSecurePrefs() {
        return authSecurePrefs;
    }

    public CAuthPreferences getAuthPrefs() {
        return authPrefs;
    }

    public CGpsPreferences getGpsPrefs() {
        return gpsPrefs;
    }

    public CPermPreferences getPermsPrefs() {
        return permsPrefs;
    }

    public CUserPreferences getUserPrefs() {
        return userPrefs;
    }
}
