/*
 * Callbacks for a location update and for the resolved address text.
 */
package sk.fenvitix.vszp.patient.ui.fragment;

import android.location.Location;

public interface ILocationHandler {

    void onLocationChanged(Location location);
    /**
     * In AFragmentLocationBase, coordinates arrive as "latitude, longitude" and address is empty
     * when no address was resolved.
     */
    void onGetAddress(String coordinates, String address);

}
