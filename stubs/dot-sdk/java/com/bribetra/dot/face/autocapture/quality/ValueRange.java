// Stand-in for the face SDK's ValueRange (outside code): a closed range of doubles.
package com.bribetra.dot.face.autocapture.quality;

import java.io.Serializable;

public final class ValueRange implements Serializable {

    private static final long serialVersionUID = 1L;

    private final double min;

    private final double max;

    private ValueRange(final double min, final double max) {
        this.min = min;
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public boolean contains(final double value) {
        return value >= min && value <= max;
    }

    /**
     * Throws IllegalArgumentException when min is above max.
     */
    public static ValueRange of(final double min, final double max) {
        if (min > max) {
            throw new IllegalArgumentException("min " + min + " is above max " + max);
        }
        return new ValueRange(min, max);
    }
}
