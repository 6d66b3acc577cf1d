// Stand-in for the MRZ parser's Element (outside code): a value read from the MRZ and where it stands.
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

public class Element {

    private final String value;

    private final StringPosition position;

    protected Element(final String value, final StringPosition position) {
        this.value = value;
        this.position = position;
    }

    public String getValue() {
        return value;
    }

    public StringPosition getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return value;
    }

    public static Element of(final String value, final StringPosition position) {
        return new Element(value, position);
    }
}
