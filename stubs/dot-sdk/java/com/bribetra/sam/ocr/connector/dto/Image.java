// Stand-in for the SAM OCR connector's Image (outside code): camera bytes in a given format.
package com.bribetra.sam.ocr.connector.dto;

public final class Image {

    private final byte[] bytes;

    private final int width;

    private final int height;

    private final Format format;

    private Image(final byte[] bytes, final int width, final int height, final Format format) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Format getFormat() {
        return format;
    }

    public static Image of(final byte[] bytes, final int width, final int height, final Format format) {
        return new Image(bytes, width, height, format);
    }

    /**
     * Pixel formats with the engine's ids.
     */
    public enum Format {
        GRAYSCALE(0),
        RGB(1),
        BGR(2),
        RGBA(3),
        BGRA(4),
        NV21(5);

        private final int id;

        Format(final int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
