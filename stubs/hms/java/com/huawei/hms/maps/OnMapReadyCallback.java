// Stand-in for Huawei Mobile Services' maps OnMapReadyCallback (no HMS library is served).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
	void onMapReady(HuaweiMap map);
}
