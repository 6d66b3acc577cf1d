package com.bribetra.dot.document.samocr;

import com.bribetra.sam.ocr.connector.dto.DetectedDocument;
import com.bribetra.sam.ocr.connector.dto.Point;
import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.sam.ocr.connector.dto.Rectangle;

import java.util.Arrays;
import java.util.List;

/**
 * Implements document cropping: the top corners are moved towards the bottom corners
 * by a specified sharpness, so only the lower part of the document is warped.
 */
public class DocumentCropperImpl implements DocumentCropper {

  private final DocumentOcr documentOcr;

  public DocumentCropperImpl(DocumentOcr documentOcr) {
    this.documentOcr = documentOcr;
  }

  /**
   * Each top corner is moved along its side toward the bottom corner: top * s + bottom * (1 - s).
   * With s = 0.4, top y 100 and bottom y 600, (int)(40 + 360) = 400. The int cast truncates toward
   * zero. The bottom corners are kept.
   */
  private List<Point> skewCorners(List<Point> cornerPoints, double sharpness) {
    final List<Point> skewedCornerPoints = Arrays.asList(
        Point.of(
            (int) (cornerPoints.get(0).getX() * sharpness + cornerPoints.get(3).getX() * (1.0 - sharpness)),
            (int) (cornerPoints.get(0).getY() * sharpness + cornerPoints.get(3).getY() * (1.0 - sharpness))
        ),
        Point.of(
            (int) (cornerPoints.get(1).getX() * sharpness + cornerPoints.get(2).getX() * (1.0 - sharpness)),
            (int) (cornerPoints.get(1).getY() * sharpness + cornerPoints.get(2).getY() * (1.0 - sharpness))
        ),
        cornerPoints.get(2),
        cornerPoints.get(3)
    );

    return skewedCornerPoints;
  }


  /**
   * Crop document from the image.
   *
   * @param rawImage Document image.
   * @param detectedDocument Detected document.
   * @param baseLinePosition Target ISO MRZ base line position.
   * @param targetRectangle Size of document in new crop.
   */
  @Override
  public RawImage cropDocument(RawImage rawImage, DetectedDocument detectedDocument, double baseLinePosition,
      Rectangle targetRectangle) {
    if (rawImage == null) {
      throw new IllegalArgumentException("'rawImage' must not be null");
    }

    if (detectedDocument == null) {
      throw new IllegalArgumentException("'detectedDocument' must not be null");
    }

    // A value of zero would put the top corners onto the bottom ones and leave no height to warp.
    if (Double.compare(baseLinePosition, 0.0) <= 0) {
      throw new IllegalArgumentException("'sharpness' must be greater than 0");
    }

    if (targetRectangle == null) {
      throw new IllegalArgumentException("'targetRectangle' must not be null");
    }

    // Only the lower part of the quadrilateral, set by baseLinePosition, is mapped onto
    // targetRectangle.
    List<Point> croppedCornerPoints = skewCorners(detectedDocument.getCardCorners().getCornerPointList(), baseLinePosition);

    return documentOcr.warpPerspective(rawImage, croppedCornerPoints, targetRectangle, 0);
  }

}
