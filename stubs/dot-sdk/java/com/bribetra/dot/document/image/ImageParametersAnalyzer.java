// Stand-in for the document SDK's ImageParametersAnalyzer (outside code): measures an image.
package com.bribetra.dot.document.image;

public interface ImageParametersAnalyzer {

    ImageParameters analyze(BgraRawImage image);
}
