/*
 * Adapts a Google Maps SupportMapFragment to the MapProvider interface so a MapClient can drive
 * the map without touching the SDK. The constructor requests the map asynchronously, and
 * onMapReady stores it, fixes rotation and the zoom cap, routes camera, my-location, marker and
 * info-window events to the client, and only then calls client.onMapReady. Until that point map is
 * null, so every setter does nothing and every getter returns null. Callers should therefore wait
 * for the client's onMapReady before configuring the map or adding markers.
 */
package sk.fenvitix.vszp.patient.ui.map

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.telleza.ce.integrationapi.CameraPos
import com.telleza.ce.integrationapi.LocationRegion
import com.telleza.ce.integrationapi.MapClient
import com.telleza.ce.integrationapi.MapMarker
import com.telleza.ce.integrationapi.MapProvider
import com.telleza.ce.integrationapi.MarkerOpts
import com.telleza.ce.integrationapi.setMapTouchListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class MapGoogle(private val client: MapClient): MapProvider, OnMapReadyCallback {
	var map: GoogleMap? = null

	private val mf = SupportMapFragment()
	override fun getFragment(): Fragment = mf

	init {
		mf.getMapAsync(this)
	}

	override fun onMapReady(gm: GoogleMap) {
		map = gm
		gm.uiSettings.isRotateGesturesEnabled = false
		gm.setMaxZoomPreference(18f)

		gm.setOnCameraMoveListener { client.onCameraMove() }
		gm.setOnCameraIdleListener { client.onCameraIdle() }

		// Returning true consumes the click, so the SDK skips its default move to the user's
		// location and the client handles it.
		gm.setOnMyLocationButtonClickListener {
			client.onMyLocationClicked()
			true
		}

		// The client's Boolean result goes back to the SDK, and true suppresses the default
		// centering and info window.
		gm.setOnMarkerClickListener { m -> client.onMarkerClick(MarkerImpl(m)) }
		gm.setOnInfoWindowClickListener { m -> client.onInfoWindowClick(MarkerImpl(m)) }

		client.onMapReady()
	}

	override fun setTouchListener(cb: () -> Unit) = setMapTouchListener(mf, cb)
	/**
	 * Listeners are set only if the map is already ready, and an early call is not retried later.
	 * Short and long taps report coordinates the same way.
	 */
	override fun setOnClickListener(cb: (Double, Double) -> Unit) {
		map?.apply {
			setOnMapClickListener { ll -> cb(ll.latitude, ll.longitude) }
			setOnMapLongClickListener { ll -> cb(ll.latitude, ll.longitude) }
		}
	}

	override fun setMapToolbarEnabled(on: Boolean) { map?.uiSettings?.isMapToolbarEnabled = on }
	override fun setZoomControlsEnabled(on: Boolean) { map?.uiSettings?.isZoomControlsEnabled = on }

	/**
	 * Lint's permission check is silenced here, so location permission must already be granted
	 * before this is called.
	 */
	@SuppressLint("MissingPermission")
	override fun enableMyLocation() { map?.isMyLocationEnabled = true }

	override fun moveCamera(lat: Double, lon: Double, zoom: Float) {
		map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), zoom))
	}

	override fun animateCamera(lat: Double, lon: Double, zoom: Float) {
		map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), zoom))
	}

	/**
	 * Wraps the CameraPosition read at call time, so the getters keep returning that snapshot
	 * after the camera moves.
	 */
	override fun getCameraPosition(): CameraPos? {
		return map?.cameraPosition?.let { cameraPosition -> object: CameraPos {
			override val zoom get() = cameraPosition.zoom
			override val lat get() = cameraPosition.target.latitude
			override val lon get() = cameraPosition.target.longitude
			override fun toString(): String = cameraPosition.toString()
		}}
	}

	override fun getLocationRegion(): LocationRegion? {
		return map?.projection?.visibleRegion?.latLngBounds?.let { latLngBounds -> object: LocationRegion {
			override val neLat get() = latLngBounds.northeast.latitude
			override val neLon get() = latLngBounds.northeast.longitude
			override val swLat get() = latLngBounds.southwest.latitude
			override val swLon get() = latLngBounds.southwest.longitude
		}}
	}

	/**
	 * The bitmap icon is set first, and a non-zero markerRes then overrides it, so the resource
	 * wins when both are given. A markerRes of 0 means no resource. The result is null before the
	 * map is ready.
	 */
	override fun addMarker(markerOptions: MarkerOpts): MapMarker? {
		return map?.addMarker(MarkerOptions().apply {
			title(markerOptions.title)
			position(LatLng(markerOptions.lat, markerOptions.lon))
			markerOptions.marker?.apply { icon(BitmapDescriptorFactory.fromBitmap(this)) }
			if (markerOptions.markerRes != 0) {
				icon(BitmapDescriptorFactory.fromResource(markerOptions.markerRes))
			}
			markerOptions.anchor?.apply { anchor(x, y) }
		})?.let { MarkerImpl(it) }
	}

	override fun clear() { map?.clear() }

	private class MarkerImpl(private val m: Marker): MapMarker {
		/**
		 * Equality and hash follow the wrapped Marker, so separate wrappers made in separate
		 * callbacks for the same marker compare equal.
		 */
		override fun equals(other: Any?): Boolean = m == (other as? MarkerImpl)?.m
		override fun hashCode(): Int = m.hashCode()
		override fun showInfoWindow() { m.showInfoWindow() }
		override fun remove() { m.remove() }
	}

	override val hasMap get() = true
}
