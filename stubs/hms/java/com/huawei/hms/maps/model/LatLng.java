// Stand-in for Huawei Mobile Services' maps LatLng (no HMS library is served): a point on the globe, equal by value.
package com.huawei.hms.maps.model;

public final class LatLng {
	public final double latitude;
	public final double longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
		this.longitude = longitude >= -180.0 && longitude < 180.0 ? longitude : ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LatLng && ((LatLng) o).latitude == latitude && ((LatLng) o).longitude == longitude;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
	}

	@Override
	public String toString() {
		return "lat/lng: (" + latitude + "," + longitude + ")";
	}
}
