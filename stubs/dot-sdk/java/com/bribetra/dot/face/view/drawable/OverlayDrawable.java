// Stand-in for the face SDK's OverlayDrawable (outside code): a drawable that paints an overlay itself;
// alpha and colour filter do not apply to it.
package com.bribetra.dot.face.view.drawable;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class OverlayDrawable extends Drawable {

    @Override
    public void setAlpha(final int alpha) {
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
