// Stand-in for the MRZ parser's DateElementWithChecksum (outside code): a date element with its check digit.
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.Collections;

public final class DateElementWithChecksum extends ElementWithChecksum {

    private final Date date;

    private DateElementWithChecksum(final String value, final StringPosition position, final Date date, final boolean checksumValid) {
        super(value, Collections.singletonList(position), checksumValid);
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public static DateElementWithChecksum of(final String value, final StringPosition position, final Date date, final boolean checksumValid) {
        return new DateElementWithChecksum(value, position, date, checksumValid);
    }
}
