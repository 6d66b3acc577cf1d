// Stand-in for Huawei Mobile Services' maps VisibleRegion (no HMS library is served): the part of the globe on screen.
package com.huawei.hms.maps.model;

public final class VisibleRegion {
	public final LatLngBounds latLngBounds;

	public VisibleRegion(LatLngBounds latLngBounds) {
		this.latLngBounds = latLngBounds;
	}
}
