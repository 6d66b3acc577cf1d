package com.bribetra.dot.document.mrz;

import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.image.BgraRawImage;

/**
 * Reader of the Machine Readable Zone (MRZ)
 */
public interface MrzReader {

    /**
     * Runs the recognition of the MRZ
     *
     * @param bgraRawImage               full BGRA source image
     * @param documentDetectorResult     result of the document detection ({@link DocumentDetector})
     * @return MRZ recognition result
     *
     * @throws {@link IllegalArgumentException} if {@code bgraRawImage} or {@code documentDetectorResult} is null
     */
    Result read(BgraRawImage bgraRawImage, DocumentDetector.Result documentDetectorResult);

    /**
     * Runs the recognition of the MRZ
     *
     * @param bgraRawImage               full BGRA source image
     * @param documentDetectorResult     result of the document detection ({@link DocumentDetector})
     * @param travelDocumentType         which travel document type should be used for recognizing the MRZ
     * @return MRZ recognition result
     *
     * @throws {@link IllegalArgumentException} if {@code bgraRawImage} or {@code documentDetectorResult} is null
     */
    Result read(BgraRawImage bgraRawImage, DocumentDetector.Result documentDetectorResult, TravelDocumentType travelDocumentType);

    /**
     * Result of the MRZ recognition
     */
    final class Result {
        /**
         * The factories never set both the zone and the exception, so a non-null zone means
         * parsing succeeded.
         */
        private final TravelDocumentType travelDocumentType;
        private final MachineReadableZone machineReadableZone;
        private final Exception exception;

        private Result(final TravelDocumentType travelDocumentType,
                       final MachineReadableZone machineReadableZone,
                       final Exception exception) {
            this.travelDocumentType = travelDocumentType;
            this.machineReadableZone = machineReadableZone;
            this.exception = exception;
        }

        /**
         * Factory method for creating result when no MRZ was recognized
         */
        public static Result of() {
            // All fields null means no MRZ was read. NoopMrzReader returns only this result.
            return new Result(null, null, null);
        }

        /**
         * Factory method for creating result when MRZ was successfully recognized
         */
        public static Result of(final TravelDocumentType travelDocumentType,
                                final MachineReadableZone machineReadableZone) {
            // This is the only factory that sets a zone. The type must describe the layout held in
            // it, because MrzChecksumValidator picks the getter by this type.
            return new Result(travelDocumentType, machineReadableZone, null);
        }

        /**
         * Factory method for creating result when MRZ was detected, but cannot be parsed
         */
        public static Result of(final TravelDocumentType travelDocumentType, final Exception exception) {
            // Keeping the detected type lets callers tell a parse failure from a recognition or
            // format-detection failure.
            return new Result(travelDocumentType, null, exception);
        }

        /**
         * Factory method for creating result when MRZ recognition failed with an exception
         */
        public static Result of(final Exception exception) {
            // The type stays null here as well. A null type therefore does not mean no document:
            // check getException() first.
            return new Result(null, null, exception);
        }

        /**
         * @return the exception in case of MRZ recognition failure
         */
        public Exception getException() {
            return exception;
        }

        /**
         * @return detected machine readable zone (MRZ). Null means no MRZ detected.
         */
        public MachineReadableZone getMachineReadableZone() {
            return machineReadableZone;
        }

        /**
         * @return the type of the detected travel document. Null means no travel document detected.
         */
        public TravelDocumentType getTravelDocumentType() {
            return travelDocumentType;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "travelDocumentType=" + travelDocumentType +
                    ", machineReadableZone=" + machineReadableZone +
                    ", exception=" + exception +
                    '}';
        }
    }

}
