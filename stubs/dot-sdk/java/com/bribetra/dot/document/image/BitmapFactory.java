// Stand-in for the document SDK's BitmapFactory (outside code): a BGRA image into a Bitmap.
package com.bribetra.dot.document.image;

import android.graphics.Bitmap;

public final class BitmapFactory {

    private BitmapFactory() {
    }

    public static Bitmap create(final BgraRawImage image) {
        final int width = image.getSize().getWidth();
        final int height = image.getSize().getHeight();
        final byte[] bytes = image.getBytes();
        final int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            final int b = bytes[4 * i] & 0xff;
            final int g = bytes[4 * i + 1] & 0xff;
            final int r = bytes[4 * i + 2] & 0xff;
            final int a = bytes[4 * i + 3] & 0xff;
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
