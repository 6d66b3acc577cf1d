// Stand-in for Huawei Mobile Services' HuaweiMap (no HMS library is served): the state of one MapView - camera (Web
// Mercator, 256 dp tiles), markers, info window, listeners - and what taps, drags and camera moves do to it.
package com.huawei.hms.maps;

import android.graphics.PointF;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the camera and markers of one MapView and turns that view's gestures into listener calls.
 * Each marker or camera change invalidates the view, and camera changes post their move and idle
 * callbacks.
 */
public class HuaweiMap implements Marker.Host {
	public interface OnCameraMoveListener { void onCameraMove(); }
	public interface OnCameraIdleListener { void onCameraIdle(); }
	public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
	public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
	public interface OnMapClickListener { void onMapClick(LatLng latLng); }
	public interface OnMapLongClickListener { void onMapLongClick(LatLng latLng); }
	public interface OnMyLocationButtonClickListener { boolean onMyLocationButtonClick(); }

	private final MapView view;
	private final UiSettings uiSettings = new UiSettings();
	final List<Marker> markers = new ArrayList<>();
	Marker infoWindowMarker;
	private LatLng target = new LatLng(0, 0);
	private float zoom = 2f, maxZoom = 20f;
	private boolean myLocationEnabled;
	private OnCameraMoveListener cameraMoveListener;
	private OnCameraIdleListener cameraIdleListener;
	private OnMarkerClickListener markerClickListener;
	private OnInfoWindowClickListener infoWindowClickListener;
	private OnMapClickListener mapClickListener;
	private OnMapLongClickListener mapLongClickListener;
	private OnMyLocationButtonClickListener myLocationButtonClickListener;
	private final Runnable idle = () -> { if (cameraIdleListener != null) cameraIdleListener.onCameraIdle(); };

	HuaweiMap(MapView view) {
		this.view = view;
	}

	public UiSettings getUiSettings() { return uiSettings; }
	public void setOnCameraMoveListener(OnCameraMoveListener l) { cameraMoveListener = l; }
	public void setOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListener = l; }
	public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
	public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClickListener = l; }
	public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
	public void setOnMapLongClickListener(OnMapLongClickListener l) { mapLongClickListener = l; }
	public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener l) { myLocationButtonClickListener = l; }

	public boolean isMyLocationEnabled() { return myLocationEnabled; }

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
		view.invalidate();
	}

	public void setMaxZoomPreference(float zoom) {
		maxZoom = zoom;
		if (this.zoom > maxZoom) moveTo(target, maxZoom);
	}

	public CameraPosition getCameraPosition() { return new CameraPosition(target, zoom); }
	public Projection getProjection() { return new Projection(this); }
	public void moveCamera(CameraUpdate update) { moveTo(update.target, update.zoom); }
	/**
	 * animateCamera jumps at once as moveCamera does, giving one move and one idle callback. HMS
	 * instead animates and reports moves along the way.
	 */
	public void animateCamera(CameraUpdate update) { moveTo(update.target, update.zoom); }

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(this, options);
		markers.add(marker);
		view.invalidate();
		return marker;
	}

	public void clear() {
		markers.clear();
		infoWindowMarker = null;
		view.invalidate();
	}

	@Override
	public void remove(Marker marker) {
		markers.remove(marker);
		if (infoWindowMarker == marker) infoWindowMarker = null;
		view.invalidate();
	}

	@Override
	public void showInfoWindow(Marker marker) {
		if (markers.contains(marker)) infoWindowMarker = marker;
		view.invalidate();
	}

	// ---- camera and projection
	private void moveTo(LatLng newTarget, float newZoom) {
		target = newTarget;
		zoom = Math.max(2f, Math.min(maxZoom, newZoom));
		cameraMoved();
		cameraSettled();
	}

	// As a map does, the listeners hear of a camera change on a later frame, not inside the call that made it.
	private void cameraMoved() {
		view.invalidate();
		view.post(() -> { if (cameraMoveListener != null) cameraMoveListener.onCameraMove(); });
	}

	void cameraSettled() {
		view.removeCallbacks(idle);
		view.post(idle);
	}

	void panBy(float dx, float dy) {
		target = fromScreen(width() / 2f + dx, height() / 2f + dy);
		cameraMoved();
	}

	float width() { return view.getWidth(); }
	float height() { return view.getHeight(); }

	private double worldSize() {
		return 256.0 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
	}

	private double[] toWorld(LatLng p) {
		double size = worldSize(), sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, p.latitude))));
		return new double[] { (p.longitude + 180.0) / 360.0 * size, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size };
	}

	PointF toScreen(LatLng p) {
		double[] c = toWorld(target), w = toWorld(p);
		return new PointF((float) (w[0] - c[0] + width() / 2), (float) (w[1] - c[1] + height() / 2));
	}

	LatLng fromScreen(float x, float y) {
		double size = worldSize();
		double[] c = toWorld(target);
		double wx = c[0] + x - width() / 2, wy = c[1] + y - height() / 2;
		return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * wy / size))), wx / size * 360.0 - 180.0);
	}

	// ---- gestures, hit areas as MapView last drew them
	void tap(float x, float y) {
		if (view.myLocationButton.contains(x, y) && myLocationEnabled && uiSettings.isMyLocationButtonEnabled()) {
			// The listener's return value is ignored and the camera never moves, unlike HMS, which
			// centres the camera on the device location when the listener returns false.
			if (myLocationButtonClickListener != null) myLocationButtonClickListener.onMyLocationButtonClick();
			return;
		}
		if (infoWindowMarker != null && view.infoWindow.contains(x, y)) {
			if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(infoWindowMarker);
			return;
		}
		for (int i = markers.size() - 1; i >= 0; i--) {
			Marker marker = markers.get(i);
			if (view.markerBounds(marker).contains(x, y)) {
				// When the click is not consumed, only the info window opens, whereas HMS also
				// moves the camera to the marker.
				if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
				return;
			}
		}
		if (infoWindowMarker != null) {
			infoWindowMarker = null;
			view.invalidate();
		}
		if (mapClickListener != null) mapClickListener.onMapClick(fromScreen(x, y));
	}

	void longPress(float x, float y) {
		if (mapLongClickListener != null) mapLongClickListener.onMapLongClick(fromScreen(x, y));
	}
}
