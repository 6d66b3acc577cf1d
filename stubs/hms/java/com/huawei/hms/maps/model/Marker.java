// Stand-in for Huawei Mobile Services' maps Marker (no HMS library is served): a marker on a map.
package com.huawei.hms.maps.model;

public final class Marker {
	/** What the map does when a marker is removed or its info window opened. */
	public interface Host {
		void remove(Marker marker);

		void showInfoWindow(Marker marker);
	}

	private final Host host;
	private final MarkerOptions options;

	public Marker(Host host, MarkerOptions options) {
		this.host = host;
		this.options = options;
	}

	public LatLng getPosition() {
		return options.position;
	}

	public String getTitle() {
		return options.title;
	}

	public BitmapDescriptor getIcon() {
		return options.icon;
	}

	public float getAnchorU() {
		return options.anchorU;
	}

	public float getAnchorV() {
		return options.anchorV;
	}

	public void showInfoWindow() {
		host.showInfoWindow(this);
	}

	public void remove() {
		host.remove(this);
	}
}
