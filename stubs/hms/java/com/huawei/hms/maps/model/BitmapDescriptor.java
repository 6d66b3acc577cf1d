// Stand-in for Huawei Mobile Services' maps BitmapDescriptor (no HMS library is served): a marker image, a bitmap or a
// drawable resource drawn into one when first needed.
package com.huawei.hms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BitmapDescriptor {
	private Bitmap bitmap;
	private final int resId;

	BitmapDescriptor(Bitmap bitmap, int resId) {
		this.bitmap = bitmap;
		this.resId = resId;
	}

	public Bitmap getBitmap(Context context) {
		if (bitmap == null && context != null) {
			Drawable drawable = ContextCompat.getDrawable(context, resId);
			if (drawable == null) return null;
			int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			drawable.setBounds(0, 0, w, h);
			drawable.draw(new Canvas(bitmap));
		}
		return bitmap;
	}
}
