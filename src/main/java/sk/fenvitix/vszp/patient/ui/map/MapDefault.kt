/*
 * Acts as a MapProvider when no map is available. hasMap reports false, every query returns null
 * and every command does nothing. Callers can therefore check hasMap or the null results instead
 * of handling this provider as a special case.
 */
package sk.fenvitix.vszp.patient.ui.map

import androidx.fragment.app.Fragment
import com.telleza.ce.integrationapi.CameraPos
import com.telleza.ce.integrationapi.LocationRegion
import com.telleza.ce.integrationapi.MapMarker
import com.telleza.ce.integrationapi.MapProvider
import com.telleza.ce.integrationapi.MarkerOpts

/**
 * No-op [MapProvider] without a map.
 */
class MapDefault : MapProvider {
    /**
     * Returns null rather than a default position, so callers can tell that no camera exists.
     */
    override fun getCameraPosition(): CameraPos? = null

    override val hasMap: Boolean
        get() = false

    override fun getFragment(): Fragment? = null

    override fun getLocationRegion(): LocationRegion? = null

    override fun setTouchListener(cb: () -> Unit) {}

    override fun setOnClickListener(cb: (lat: Double, lon: Double) -> Unit) {}

    override fun addMarker(markerOptions: MarkerOpts): MapMarker? = null

    override fun clear() {}

    override fun animateCamera(lat: Double, lon: Double, zoom: Float) {}

    override fun moveCamera(lat: Double, lon: Double, zoom: Float) {}

    override fun enableMyLocation() {}

    override fun setMapToolbarEnabled(on: Boolean) {}

    override fun setZoomControlsEnabled(on: Boolean) {}
}
