// Stand-in for the document SDK's DocumentValidatorType (outside code): the checks of document
// auto-capture; a failed check is reported by its name.
package com.bribetra.dot.document.autocapture;

public enum DocumentValidatorType {
    DOCUMENT_NOT_DETECTED,
    DOCUMENT_OUT_OF_BOUNDS,
    SIZE_SMALL,
    DOCUMENT_DOES_NOT_FIT_PLACEHOLDER,
    SHARPNESS_LOW,
    BRIGHTNESS_LOW,
    BRIGHTNESS_HIGH,
    HOTSPOTS_SCORE_HIGH,
    MRZ_NOT_VALID
}
