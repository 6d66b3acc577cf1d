// Stand-in for the SAM OCR connector's ImageParameters (outside code): glare, blur and brightness of an image, each 0..1.
package com.bribetra.sam.ocr.connector.dto;

public final class ImageParameters {

    private final double glare;

    private final double blur;

    private final double brightness;

    private ImageParameters(final double glare, final double blur, final double brightness) {
        this.glare = glare;
        this.blur = blur;
        this.brightness = brightness;
    }

    public double getGlare() {
        return glare;
    }

    public double getBlur() {
        return blur;
    }

    public double getBrightness() {
        return brightness;
    }

    public static ImageParameters of(final double glare, final double blur, final double brightness) {
        return new ImageParameters(glare, blur, brightness);
    }
}
