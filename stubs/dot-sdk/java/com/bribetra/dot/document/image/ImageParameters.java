// Stand-in for the document SDK's ImageParameters (outside code): brightness, sharpness and hotspots
// score of an image, each 0..1.
package com.bribetra.dot.document.image;

public final class ImageParameters {

    private final double brightness;

    private final double sharpness;

    private final double hotspotsScore;

    private ImageParameters(final double brightness, final double sharpness, final double hotspotsScore) {
        this.brightness = brightness;
        this.sharpness = sharpness;
        this.hotspotsScore = hotspotsScore;
    }

    public double getBrightness() {
        return brightness;
    }

    public double getSharpness() {
        return sharpness;
    }

    public double getHotspotsScore() {
        return hotspotsScore;
    }

    public static ImageParameters of(final double brightness, final double sharpness, final double hotspotsScore) {
        return new ImageParameters(brightness, sharpness, hotspotsScore);
    }
}
