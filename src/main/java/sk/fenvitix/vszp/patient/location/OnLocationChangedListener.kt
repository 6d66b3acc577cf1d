package sk.fenvitix.vszp.patient.location

import android.location.Location

/**
 * Listener interface for tracking location updates.
 */
interface OnLocationChangedListener {
    /**
     * Called when current location changes.
     * @param location The new location.
     */
    fun onLocationChanged(location: Location?)
}
