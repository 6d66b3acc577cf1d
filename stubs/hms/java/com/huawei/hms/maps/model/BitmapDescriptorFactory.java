// Stand-in for Huawei Mobile Services' maps BitmapDescriptorFactory (no HMS library is served): makes marker images.
package com.huawei.hms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
	private static Context context;

	public static void setContext(Context context) {
		if (context != null) BitmapDescriptorFactory.context = context.getApplicationContext();
	}

	public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
		return new BitmapDescriptor(bitmap, 0);
	}

	public static BitmapDescriptor fromResource(int resId) {
		BitmapDescriptor descriptor = new BitmapDescriptor(null, resId);
		descriptor.getBitmap(context);
		return descriptor;
	}
}
