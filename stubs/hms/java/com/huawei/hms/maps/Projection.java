// Stand-in for Huawei Mobile Services' maps Projection (no HMS library is served): the region a map shows.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.VisibleRegion;

public final class Projection {
	private final HuaweiMap map;

	Projection(HuaweiMap map) {
		this.map = map;
	}

	public VisibleRegion getVisibleRegion() {
		return new VisibleRegion(new LatLngBounds(map.fromScreen(0, map.height()), map.fromScreen(map.width(), 0)));
	}
}
