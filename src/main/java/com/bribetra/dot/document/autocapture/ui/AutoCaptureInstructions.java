/*
 * Maps a failing validator type to the string resource of the hint shown to the user during
 * auto-capture. The table is filled once in a static initializer and then wrapped as unmodifiable.
 * instructionFor returns the hint for the first name in the list it receives.
 */
package com.bribetra.dot.document.autocapture.ui;

import androidx.annotation.NonNull;

import com.bribetra.dot.document.R;
import com.bribetra.dot.document.autocapture.DocumentValidatorType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoCaptureInstructions {

    private static final Map<DocumentValidatorType, Integer> INSTRUCTION_BY_VALIDATOR;

    static {
        final Map<DocumentValidatorType, Integer> map = new HashMap<>();

        map.put(DocumentValidatorType.BRIGHTNESS_HIGH, R.string.dot_document_auto_capture_instruction_brightness_too_high);
        map.put(DocumentValidatorType.BRIGHTNESS_LOW, R.string.dot_document_auto_capture_instruction_brightness_too_low);
        // Placeholder fit and out-of-bounds share the centering hint, so the user sees the same
        // text for both failures.
        map.put(DocumentValidatorType.DOCUMENT_DOES_NOT_FIT_PLACEHOLDER, R.string.dot_document_auto_capture_instruction_document_centering);
        map.put(DocumentValidatorType.DOCUMENT_NOT_DETECTED, R.string.dot_document_auto_capture_instruction_document_not_present);
        map.put(DocumentValidatorType.DOCUMENT_OUT_OF_BOUNDS, R.string.dot_document_auto_capture_instruction_document_centering);
        map.put(DocumentValidatorType.SIZE_SMALL, R.string.dot_document_auto_capture_instruction_document_too_far);
        map.put(DocumentValidatorType.HOTSPOTS_SCORE_HIGH, R.string.dot_document_auto_capture_instruction_hotspots_present);
        map.put(DocumentValidatorType.MRZ_NOT_VALID, R.string.dot_document_auto_capture_instruction_mrz_not_valid);
        map.put(DocumentValidatorType.SHARPNESS_LOW, R.string.dot_document_auto_capture_instruction_sharpness_too_low);

        INSTRUCTION_BY_VALIDATOR = Collections.unmodifiableMap(map);
    }

    /**
     * Returns a boxed Integer so that null can mean "no hint". Null comes back for an empty list
     * and for a type with no map entry. Each element must be an exact DocumentValidatorType
     * constant name: valueOf throws IllegalArgumentException otherwise, and NullPointerException
     * for a null first element. Only the first element counts; for example, ["SHARPNESS_LOW",
     * "BRIGHTNESS_LOW"] yields the sharpness hint.
     */
    public static Integer instructionFor(@NonNull final List<String> ignoredValidators) {

        if (ignoredValidators.isEmpty()) {
            return null;
        }

        // Get the first one from the list
        final DocumentValidatorType validatorType = DocumentValidatorType.valueOf(ignoredValidators.get(0));
        return INSTRUCTION_BY_VALIDATOR.get(validatorType);
    }
}
