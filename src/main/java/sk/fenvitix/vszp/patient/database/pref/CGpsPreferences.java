/*
 * Keeps the last GPS position as two string entries in a private SharedPreferences file and also
 * exposes it as a LiveData of Location. Setters write latitude and longitude separately. The
 * single CGpsPrefLiveData, built with the store, is given both keys and turns the stored strings
 * into a Location through getValueFromPreferences.
 */
package sk.fenvitix.vszp.patient.database.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import javax.inject.Inject;
import javax.inject.Singleton;

import sk.fenvitix.vszp.patient.application.CApplication;

/**
 * The purpose of this class is to keep the last known GPS position of the user.
 */
@Singleton
public class CGpsPreferences implements IPreferences {

    private static final String GPS_PREFERENCE_NAME = "sk.fenvitix.vszp.patient.gps_preference";

    private static final String KEY_GPS_LAT = "gps_lat";
    private static final String KEY_GPS_LON = "gps_lon";

    private final SharedPreferences gpsPreferences;
    private final CGpsPrefLiveData gpsPrefLiveData;

    @Inject
    CGpsPreferences(CApplication application) {
        gpsPreferences = application.getSharedPreferences(GPS_PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Created after gpsPreferences is assigned, because the inner constructor passes that
        // field to its superclass and reads the stored values.
        gpsPrefLiveData = new CGpsPrefLiveData();
    }

    @Override
    public void clear() {
        gpsPreferences.edit().clear().apply();
    }

    /**
     * @return latitude or null when none is stored
     */
    public Double getGpsLat() {
        return getDouble(KEY_GPS_LAT);
    }

    public void setGpsLat(double lat) {
        // putString keeps the double as its decimal text, so 48.1486 is stored as "48.1486", and
        // getDouble parses it back with Double.valueOf.
        gpsPreferences.edit().putString(KEY_GPS_LAT, String.valueOf(lat)).apply();
    }

    /**
     * @return longitude or null when none is stored
     */
    public Double getGpsLon() {
        return getDouble(KEY_GPS_LON);
    }

    public void setGpsLon(double lon) {
        gpsPreferences.edit().putString(KEY_GPS_LON, String.valueOf(lon)).apply();
    }

    /**
     * Live view of the stored position; null when none is stored.
     */
    public CGpsPrefLiveData getGpsPrefLiveData() {
        return gpsPrefLiveData;
    }

    private Double getDouble(String key) {
        String value = gpsPreferences.getString(key, null);
        // Null when the key is absent. Double.valueOf throws NumberFormatException if the stored
        // text is not a number.
        return value != null ? Double.valueOf(value) : null;
    }

    public class CGpsPrefLiveData extends CSharedPrefLiveData<Location> {
        private CGpsPrefLiveData() {
            super(gpsPreferences, KEY_GPS_LAT, KEY_GPS_LON);
            updateValueOnBackground();
        }

        @Override
        protected Location getValueFromPreferences() {
            Double lat = getGpsLat();
            Double lon = getGpsLon();
            // Latitude and longitude are written separately, so a read between the two writes can
            // see one without the other. That case yields null rather than a half-filled Location.
            if (lat == null || lon == null) {
                return null;
            }
            // The provider string only labels where this Location came from.
            Location location = new Location("preferences");
            location.setLatitude(lat);
            location.setLongitude(lon);
            return location;
        }
    }
}
