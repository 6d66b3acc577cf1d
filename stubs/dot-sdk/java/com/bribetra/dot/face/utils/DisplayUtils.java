// Stand-in for the face SDK's DisplayUtils (outside code): unit conversion for drawing.
package com.bribetra.dot.face.utils;

import android.content.Context;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Converts a size in dp to pixels, never below minPixels.
     */
    public static float toPixels(final Context context, final float dp, final float minPixels) {
        return Math.max(dp * context.getResources().getDisplayMetrics().density, minPixels);
    }
}
