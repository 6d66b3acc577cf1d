// Stand-in for Huawei Mobile Services' maps LatLngBounds (no HMS library is served): a rectangle of the globe.
package com.huawei.hms.maps.model;

public final class LatLngBounds {
	public final LatLng southwest;
	public final LatLng northeast;

	public LatLngBounds(LatLng southwest, LatLng northeast) {
		this.southwest = southwest;
		this.northeast = northeast;
	}
}
