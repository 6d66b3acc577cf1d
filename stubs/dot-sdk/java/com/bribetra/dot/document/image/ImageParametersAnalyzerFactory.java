// Stand-in for the document SDK's ImageParametersAnalyzerFactory (outside code). The analyzer measures on
// the luminance: brightness is the mean, sharpness the mean absolute Laplacian (scaled, capped at 1),
// hotspots score the share of nearly white pixels.
package com.bribetra.dot.document.image;

public final class ImageParametersAnalyzerFactory {

    private static final int HOTSPOT_LUMINANCE = 250;

    private static final double SHARPNESS_SCALE = 32.0;

    private ImageParametersAnalyzerFactory() {
    }

    public static ImageParametersAnalyzer create() {
        return ImageParametersAnalyzerFactory::analyze;
    }

    private static ImageParameters analyze(final BgraRawImage image) {
        final int width = image.getSize().getWidth();
        final int height = image.getSize().getHeight();
        final byte[] bytes = image.getBytes();
        final int[] luminance = new int[width * height];
        long sum = 0;
        int hotspots = 0;
        for (int i = 0; i < luminance.length; i++) {
            final int b = bytes[4 * i] & 0xff;
            final int g = bytes[4 * i + 1] & 0xff;
            final int r = bytes[4 * i + 2] & 0xff;
            luminance[i] = (299 * r + 587 * g + 114 * b) / 1000;
            sum += luminance[i];
            if (luminance[i] >= HOTSPOT_LUMINANCE) {
                hotspots++;
            }
        }
        double laplacian = 0;
        int count = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                final int i = y * width + x;
                laplacian += Math.abs(4 * luminance[i] - luminance[i - 1] - luminance[i + 1] - luminance[i - width] - luminance[i + width]);
                count++;
            }
        }
        final double brightness = luminance.length == 0 ? 0 : sum / (255.0 * luminance.length);
        final double sharpness = count == 0 ? 0 : Math.min(1.0, laplacian / count / SHARPNESS_SCALE);
        final double hotspotsScore = luminance.length == 0 ? 0 : (double) hotspots / luminance.length;
        return ImageParameters.of(brightness, sharpness, hotspotsScore);
    }
}
