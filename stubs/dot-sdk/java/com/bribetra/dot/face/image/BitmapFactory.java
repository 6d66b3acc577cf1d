// Stand-in for the face SDK's BitmapFactory (outside code): turns a raw BGR image into a Bitmap.
package com.bribetra.dot.face.image;

import android.graphics.Bitmap;

public final class BitmapFactory {

    private BitmapFactory() {
    }

    public static Bitmap create(final BgrRawImage image) {
        final int width = image.calculateWidth();
        final int height = image.calculateHeight();
        final byte[] bytes = image.getBytes();
        final int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            final int b = bytes[3 * i] & 0xff;
            final int g = bytes[3 * i + 1] & 0xff;
            final int r = bytes[3 * i + 2] & 0xff;
            pixels[i] = 0xff000000 | (r << 16) | (g << 8) | b;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
