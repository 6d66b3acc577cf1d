// Stand-in for SimpleCropView's callback.CropCallback (com.isseiaoki.simplecropview is not served): result of a crop.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {
	void onSuccess(Bitmap cropped);

	void onError(Throwable e);
}
