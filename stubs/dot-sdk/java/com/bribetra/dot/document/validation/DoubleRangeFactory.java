// Stand-in for the document SDK's DoubleRangeFactory (outside code): closed ranges of doubles.
package com.bribetra.dot.document.validation;

import com.google.common.collect.Range;

public final class DoubleRangeFactory {

    private DoubleRangeFactory() {
    }

    public static Range<Double> create(final double min, final double max) {
        return Range.closed(min, max);
    }
}
