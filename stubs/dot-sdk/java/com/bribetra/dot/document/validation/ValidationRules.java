// Stand-in for the document SDK's ValidationRules (outside code): checks a setting against its range.
package com.bribetra.dot.document.validation;

import com.google.common.collect.Range;

public final class ValidationRules {

    private ValidationRules() {
    }

    /**
     * Throws IllegalArgumentException when the value is outside the range.
     */
    public static void validate(final double value, final Range<Double> range) {
        if (!range.contains(value)) {
            throw new IllegalArgumentException("Value " + value + " is outside " + range + ".");
        }
    }
}
