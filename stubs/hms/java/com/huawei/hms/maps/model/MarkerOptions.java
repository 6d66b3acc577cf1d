// Stand-in for Huawei Mobile Services' maps MarkerOptions (no HMS library is served): what a new marker looks like.
package com.huawei.hms.maps.model;

public final class MarkerOptions {
	LatLng position;
	String title;
	BitmapDescriptor icon;
	float anchorU = 0.5f, anchorV = 1f;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions title(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}

	public MarkerOptions anchorMarker(float u, float v) {
		anchorU = u;
		anchorV = v;
		return this;
	}
}
