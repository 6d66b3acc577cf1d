// Stand-in for the MRZ parser's ElementWithChecksum (outside code): a value with a check digit, whether
// the check digit matches, and every run it was read from (a long document number has two).
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.Collections;
import java.util.List;

public class ElementWithChecksum extends Element {

    private final List<StringPosition> positions;

    private final boolean checksumValid;

    protected ElementWithChecksum(final String value, final List<StringPosition> positions, final boolean checksumValid) {
        super(value, positions.isEmpty() ? null : positions.get(0));
        this.positions = positions;
        this.checksumValid = checksumValid;
    }

    public List<StringPosition> getPositions() {
        return positions;
    }

    public boolean isChecksumValid() {
        return checksumValid;
    }

    public static ElementWithChecksum of(final String value, final StringPosition position, final boolean checksumValid) {
        return new ElementWithChecksum(value, Collections.singletonList(position), checksumValid);
    }

    public static ElementWithChecksum of(final String value, final List<StringPosition> positions, final boolean checksumValid) {
        return new ElementWithChecksum(value, positions, checksumValid);
    }
}
