// Stand-in for Huawei Mobile Services' maps UiSettings (no HMS library is served): which map controls are on.
package com.huawei.hms.maps;

/**
 * Keeps four map-control flags, each on until its setter turns it off; each getter returns the
 * last value stored.
 */
public final class UiSettings {
	private boolean rotateGesturesEnabled = true, myLocationButtonEnabled = true, mapToolbarEnabled = true, zoomControlsEnabled = true;

	public boolean isRotateGesturesEnabled() {
		return rotateGesturesEnabled;
	}

	public void setRotateGesturesEnabled(boolean enabled) {
		rotateGesturesEnabled = enabled;
	}

	public boolean isMyLocationButtonEnabled() {
		return myLocationButtonEnabled;
	}

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButtonEnabled = enabled;
	}

	public boolean isMapToolbarEnabled() {
		return mapToolbarEnabled;
	}

	public void setMapToolbarEnabled(boolean enabled) {
		mapToolbarEnabled = enabled;
	}

	public boolean isZoomControlsEnabled() {
		return zoomControlsEnabled;
	}

	public void setZoomControlsEnabled(boolean enabled) {
		zoomControlsEnabled = enabled;
	}
}
