// Stand-in for SimpleCropView's callback.SaveCallback (com.isseiaoki.simplecropview is not served): result of a save.
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

public interface SaveCallback {
	void onSuccess(Uri outputUri);

	void onError(Throwable e);
}
