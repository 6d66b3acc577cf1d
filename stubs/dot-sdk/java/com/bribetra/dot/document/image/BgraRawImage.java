// Stand-in for the document SDK's BgraRawImage (outside code): an image as 4 bytes a pixel (B, G, R, A),
// row by row.
package com.bribetra.dot.document.image;

import com.bribetra.android.commons.image.ImageSize;

public final class BgraRawImage {

    private final ImageSize size;

    private final byte[] bytes;

    private BgraRawImage(final ImageSize size, final byte[] bytes) {
        if (bytes.length != size.getWidth() * size.getHeight() * 4) {
            throw new IllegalArgumentException("A BGRA image " + size + " needs " + size.getWidth() * size.getHeight() * 4 + " bytes.");
        }
        this.size = size;
        this.bytes = bytes;
    }

    public ImageSize getSize() {
        return size;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public static BgraRawImage of(final ImageSize size, final byte[] bytes) {
        return new BgraRawImage(size, bytes);
    }
}
