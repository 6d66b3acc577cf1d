// Stand-in for the document SDK's BgraRawImageFactory (outside code): a camera frame (RGBA_8888, as the
// preview's analysis asks for) into a BGRA image, rows without padding.
package com.bribetra.dot.document.image;

import androidx.camera.core.ImageProxy;

import com.bribetra.android.commons.image.ImageSize;

import java.nio.ByteBuffer;

public final class BgraRawImageFactory {

    private BgraRawImageFactory() {
    }

    public static BgraRawImage create(final ImageProxy imageProxy) {
        final int width = imageProxy.getWidth();
        final int height = imageProxy.getHeight();
        final ImageProxy.PlaneProxy plane = imageProxy.getPlanes()[0];
        final ByteBuffer buffer = plane.getBuffer();
        final int rowStride = plane.getRowStride();
        final int pixelStride = plane.getPixelStride();
        final byte[] bytes = new byte[width * height * 4];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                final int source = y * rowStride + x * pixelStride;
                final int target = (y * width + x) * 4;
                bytes[target] = buffer.get(source + 2);
                bytes[target + 1] = buffer.get(source + 1);
                bytes[target + 2] = buffer.get(source);
                bytes[target + 3] = buffer.get(source + 3);
            }
        }
        return BgraRawImage.of(ImageSize.of(width, height), bytes);
    }
}
