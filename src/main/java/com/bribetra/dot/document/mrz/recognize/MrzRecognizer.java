package com.bribetra.dot.document.mrz.recognize;

import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.dot.document.mrz.TravelDocumentType;

import java.util.List;

/**
 * Recognizes a MRZ from a text image.
 */
public interface MrzRecognizer {

  /**
   * Result of the MRZ recognition.
   */
  final class Result {

    /**
     * The list is stored as given, not copied. Later changes by the caller show through getLines.
     */
    private final List<String> lines;

    /**
     * Private, so instances come only from of().
     */
    private Result(List<String> lines) {
      this.lines = lines;
    }

    /**
     * Creates new {@link Result}.
     *
     * @param lines MRZ lines.
     * @return {@link Result}.
     */
    public static Result of(List<String> lines) {
      return new Result(lines);
    }

    /**
     * Gets MRZ lines.
     *
     * @return MRZ lines.
     */
    public List<String> getLines() {
      // Returns the stored list itself. Changes made through it alter this result.
      return lines;
    }

    @Override
    public String toString() {
      return "Result{"
          + "lines=" + lines
          + '}';
    }
  }

  /**
   * Recognizes an MRZ from a \p bgraRawImage.
   *
   * * In case of success result lines are returned.
   * * In case when document on input image is invalid Exception is raised.
   *
   * @param bgraRawImage RawImage with BGRA pixel format.
   * @param documentDetectorResult Prior detection result.
   * @param travelDocumentType Type of the searched TravelDocument.
   *
   * @throws IllegalArgumentException Document is invalid or missing at the image.
   *
   * @return {@link com.bribetra.dot.document.mrz.recognize.MrzRecognizer.Result} On success.
   */
  Result recognize(BgraRawImage bgraRawImage, DocumentDetector.Result documentDetectorResult, TravelDocumentType travelDocumentType);

}
