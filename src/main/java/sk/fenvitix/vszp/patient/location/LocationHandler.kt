package sk.fenvitix.vszp.patient.location

import android.location.Location

/**
 * Tracks app's current location status and notifies
 * registered listeners when location is changed.
 */
object LocationHandler {
    /**
     * Adding an already registered listener keeps a single entry, but it is notified again.
     */
    private val listeners = mutableSetOf<OnLocationChangedListener>()
    private var lastLocation: Location? = null

    /**
     * Updates the current location and notifies all listeners.
     * @param location The new location.
     */
    fun updateLocation(location: Location?) {
        // A null location is stored too and is passed on to every listener.
        lastLocation = location

        for(listener in listeners) {
            listener.onLocationChanged(location)
        }
    }

    /**
     * Adds listener for location changes.
     * @param listener The listener to add.
     */
    fun addListener(listener: OnLocationChangedListener) {
        listeners.add(listener)
        // A new listener immediately gets the last known location. This is null until the first
        // update.
        listener.onLocationChanged(lastLocation)
    }

    /**
     * Removes listener from the list.
     * @param listener The listener to remove.
     */
    fun removeListener(listener: OnLocationChangedListener) {
        listeners.remove(listener)
    }
}
