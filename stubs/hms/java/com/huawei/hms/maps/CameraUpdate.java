// Stand-in for Huawei Mobile Services' maps CameraUpdate (no HMS library is served): a camera target and zoom to go to.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

public final class CameraUpdate {
	final LatLng target;
	final float zoom;

	CameraUpdate(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
