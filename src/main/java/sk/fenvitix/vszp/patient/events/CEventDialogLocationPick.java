/*
 * Immutable event holding one android Location, set at construction and returned unchanged by
 * getLocation.
 */
package sk.fenvitix.vszp.patient.events;

import android.location.Location;

public class CEventDialogLocationPick {
    private final Location mLocation;

    public CEventDialogLocationPick(Location location) {
        mLocation = location;
    }

    public Location getLocation() {
        return mLocation;
    }
}
