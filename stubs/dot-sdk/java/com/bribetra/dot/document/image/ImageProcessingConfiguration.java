// Stand-in for the document SDK's ImageProcessingConfiguration (outside code): settings of the image
// processing; none can be chosen yet, so the builder makes the default one.
package com.bribetra.dot.document.image;

public final class ImageProcessingConfiguration {

    private ImageProcessingConfiguration() {
    }

    public static final class Builder {

        public ImageProcessingConfiguration build() {
            return new ImageProcessingConfiguration();
        }
    }
}
