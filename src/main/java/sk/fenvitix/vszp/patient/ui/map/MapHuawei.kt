/*
 * Adapts a Huawei Mobile Services map to the same MapProvider interface, with the same lifecycle:
 * the map is requested asynchronously, and every call made before onMapReady does nothing or
 * returns null. It differs from the Google variant in three ways. On each camera idle it records
 * the target and zoom, and it re-applies them whenever onMapReady runs again. It switches the
 * my-location button on explicitly. It also hands the fragment's context to
 * BitmapDescriptorFactory before building marker icons.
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
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions

class MapHuawei(private val client: MapClient):MapProvider,OnMapReadyCallback {
	var map: HuaweiMap? = null

	private val mf = SupportMapFragment()
	override fun getFragment(): Fragment = mf

	// camera position saved on idle, restored when the map becomes ready again
	private var lastPos: CameraUpdate? = null

	init {
		mf.getMapAsync(this)
	}

	override fun onMapReady(hm: HuaweiMap) {
		// On the first ready lastPos is still null, so the camera keeps the SDK default. The saved
		// position is applied before the new map is stored and before its listeners are attached.
		lastPos?.apply { hm.moveCamera(this) }
		map = hm

		hm.uiSettings.apply {
			isRotateGesturesEnabled = false
			isMyLocationButtonEnabled = true
		}
		hm.setMaxZoomPreference(18f)

		// Returning true consumes the click, so the client, not the SDK, decides what the button
		// does.
		hm.setOnMyLocationButtonClickListener {
			client.onMyLocationClicked()
			true
		}

		hm.setOnCameraMoveListener { client.onCameraMove() }
		hm.setOnCameraIdleListener {
			// Only target and zoom are kept, not bearing or tilt; bearing is fixed anyway because
			// rotation gestures are off.
			hm.cameraPosition.apply {
				lastPos = CameraUpdateFactory.newLatLngZoom(target, zoom)
			}
			client.onCameraIdle()
		}

		hm.setOnMarkerClickListener { marker -> client.onMarkerClick(MarkerImpl(marker)) }
		hm.setOnInfoWindowClickListener { marker -> client.onInfoWindowClick(MarkerImpl(marker)) }

		client.onMapReady()
	}

	override fun setTouchListener(cb: () -> Unit) = setMapTouchListener(mf, cb)

	/**
	 * Listeners are set only if the map is already ready. Taps and long taps both report the same
	 * coordinates.
	 */
	override fun setOnClickListener(cb: (Double, Double) -> Unit) {
		map?.apply {
			setOnMapClickListener { lng -> cb(lng.latitude, lng.longitude) }
			setOnMapLongClickListener { lng -> cb(lng.latitude, lng.longitude) }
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

	override fun getCameraPosition(): CameraPos? {
		// The wrapper reads from the CameraPosition taken at call time and does not follow later
		// camera moves.
		return map?.getCameraPosition()?.let { cameraPosition -> object: CameraPos {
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
	 * Returns null before the map is ready. If both a bitmap and a non-zero markerRes are set, the
	 * resource icon replaces the bitmap, because it is applied last.
	 */
	override fun addMarker(markerOptions: MarkerOpts): MapMarker? {
		return map?.addMarker(MarkerOptions().apply{
			title(markerOptions.title)
			position(LatLng(markerOptions.lat, markerOptions.lon))
			// The factory receives the fragment's context on every call, before any descriptor is
			// built below.
			BitmapDescriptorFactory.setContext(mf.context)
			markerOptions.marker?.apply { icon(BitmapDescriptorFactory.fromBitmap(this)) }
			if (markerOptions.markerRes != 0) {
				icon(BitmapDescriptorFactory.fromResource(markerOptions.markerRes))
			}
			// anchorMarker is the HMS counterpart of anchor, and the anchor is applied only when
			// one is supplied.
			markerOptions.anchor?.apply { anchorMarker(x, y) }
		})?.let { MarkerImpl(it) }
	}

	override fun clear() { map?.clear() }

	private class MarkerImpl(private val m: Marker): MapMarker {
		/**
		 * Wrappers compare and hash by the underlying Marker, so wrappers made separately for the
		 * same marker match.
		 */
		override fun equals(other: Any?): Boolean = m == (other as? MarkerImpl)?.m
		override fun hashCode(): Int = m.hashCode()
		override fun showInfoWindow() { m.showInfoWindow() }
		override fun remove() { m.remove() }
	}

	override val hasMap get() = true
}
