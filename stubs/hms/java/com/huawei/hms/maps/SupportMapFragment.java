// Stand-in for Huawei Mobile Services' maps SupportMapFragment (no HMS library is served): a fragment whose view is a
// MapView; each new view hands its map to every callback given to getMapAsync.
package com.huawei.hms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
	private final List<OnMapReadyCallback> callbacks = new ArrayList<>();
	private MapView mapView;

	public void getMapAsync(OnMapReadyCallback callback) {
		callbacks.add(callback);
		if (mapView != null) mapView.getMapAsync(callback);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mapView = new MapView(requireContext());
		for (OnMapReadyCallback callback : callbacks) mapView.getMapAsync(callback);
		return mapView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mapView.onDestroy();
		mapView = null;
	}
}
