/*
 * Builds the list of detection validators for document auto-capture from a validation mode, a
 * preview result and a set of numeric thresholds. createValidators is the only public entry point.
 * Each private helper wraps one validator factory and passes its threshold through unchanged. The
 * list always holds seven validators, and grows to eight or nine when STRICT mode or the
 * consistency check is on.
 */
package com.bribetra.dot.document.autocapture.evaluate;

import androidx.annotation.NonNull;

import com.bribetra.dot.document.autocapture.ValidationMode;
import com.bribetra.dot.document.autocapture.preview.PreviewResult;
import com.bribetra.dot.document.geometry.DocumentGeometry;

import java.util.ArrayList;
import java.util.List;

public final class DetectionValidators {

    /**
     * Returns a new ArrayList on every call. The order is fixed: not-detected, out-of-bounds,
     * size, the optional placeholder fit, sharpness, low brightness, high brightness, hotspots,
     * then the optional MRZ check. For example, STRICT mode with the consistency check off yields
     * eight entries, with the placeholder fit validator in fourth place.
     */
    public static List<DocumentAutoCaptureDetectionValidator> createValidators(
            @NonNull final ValidationMode validationMode,
            @NonNull final PreviewResult previewResult,
            final double documentNotDetectedThreshold,
            final double sizeSmallThreshold,
            final double sharpnessLowThreshold,
            final double brightnessLowThreshold,
            final double brightnessHighThreshold,
            final double hotspotsScoreHighThreshold,
            final boolean consistencyCheckValidationEnabled) {

        final List<DocumentAutoCaptureDetectionValidator> validators = new ArrayList<>();

        validators.add(documentNotDetectedValidator(documentNotDetectedThreshold));
        validators.add(documentOutOfBoundsValidator());
        validators.add(sizeSmallValidator(sizeSmallThreshold));
        // The preview result is read only in STRICT mode; other modes never touch it, although the
        // parameter is still marked non-null.
        if (validationMode == ValidationMode.STRICT) {
            validators.add(placeholderFitValidator(previewResult));
        }
        validators.add(sharpnessLowValidator(sharpnessLowThreshold));
        validators.add(brightnessLowValidator(brightnessLowThreshold));
        validators.add(brightnessHighValidator(brightnessHighThreshold));
        validators.add(hotspotsScoreHighValidator(hotspotsScoreHighThreshold));

        // The MRZ validator goes last and takes no threshold.
        if (consistencyCheckValidationEnabled) {
            validators.add(mrzNotValidValidator());
        }

        return validators;
    }

    private static DocumentAutoCaptureDetectionValidator documentNotDetectedValidator(final double threshold) {
        return DocumentNotDetectedValidator.of(threshold);
    }

    private static DocumentAutoCaptureDetectionValidator documentOutOfBoundsValidator() {
        return DocumentOutOfBoundsValidator.of();
    }

    private static DocumentAutoCaptureDetectionValidator sizeSmallValidator(final double threshold) {
        return SizeSmallValidator.of(threshold);
    }

    private static DocumentAutoCaptureDetectionValidator placeholderFitValidator(@NonNull final PreviewResult previewResult) {
        // Pairs the preview's placeholder rectangle with its cropped rectangle, so this validator
        // is tied to the PreviewResult passed to createValidators.
        final DocumentGeometry placeholderNormalizedGeometry = DocumentGeometry.of(
                previewResult.getPlaceholderRectangle(),
                previewResult.getCroppedRectangle());

        return DocumentDoesNotFitPlaceholderValidator.of(placeholderNormalizedGeometry);
    }

    private static DocumentAutoCaptureDetectionValidator sharpnessLowValidator(final double threshold) {
        return SharpnessLowValidator.of(threshold);
    }

    private static DocumentAutoCaptureDetectionValidator brightnessLowValidator(final double threshold) {
        return BrightnessLowValidator.of(threshold);
    }

    private static DocumentAutoCaptureDetectionValidator brightnessHighValidator(final double threshold) {
        return BrightnessHighValidator.of(threshold);
    }

    private static DocumentAutoCaptureDetectionValidator hotspotsScoreHighValidator(final double threshold) {
        return HotspotsScoreHighValidator.of(threshold);
    }

    private static DocumentAutoCaptureDetectionValidator mrzNotValidValidator() {
        return MrzNotValidValidator.of();
    }
}
