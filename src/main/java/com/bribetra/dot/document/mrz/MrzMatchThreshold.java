package com.bribetra.dot.document.mrz;

/**
 * Fixed threshold per travel document type, plus UNIVERSAL for a null type.
 */
public enum MrzMatchThreshold {

    TD1(0.67),
    TD2(0.71),
    TD3(0.93),
    UNIVERSAL(0.80);

    private final double threshold;

    MrzMatchThreshold(final double threshold) {
        this.threshold = threshold;
    }

    public static MrzMatchThreshold forType(TravelDocumentType type) {
        if (type == null) {
            return MrzMatchThreshold.UNIVERSAL;
        }

        // Works by name; a TravelDocumentType without a same-named constant here makes valueOf
        // throw IllegalArgumentException.
        return MrzMatchThreshold.valueOf(type.name());
    }

    public double getThreshold() {
        return threshold;
    }

}
