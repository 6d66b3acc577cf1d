// Stand-in for Huawei Mobile Services' maps CameraPosition (no HMS library is served): where the camera looks and how near.
package com.huawei.hms.maps.model;

public final class CameraPosition {
	public final LatLng target;
	public final float zoom;

	public CameraPosition(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}

	@Override
	public String toString() {
		return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
	}
}
