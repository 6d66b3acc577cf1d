// Stand-in for the MRZ parser's NameElement (outside code): the primary identifier (surname) and the
// secondary identifier (given names); either may be null.
package com.bribetra.dot.mrzparser.element;

public final class NameElement {

    private final Element primaryIdentifier;

    private final Element secondaryIdentifier;

    private NameElement(final Element primaryIdentifier, final Element secondaryIdentifier) {
        this.primaryIdentifier = primaryIdentifier;
        this.secondaryIdentifier = secondaryIdentifier;
    }

    public Element getPrimaryIdentifier() {
        return primaryIdentifier;
    }

    public Element getSecondaryIdentifier() {
        return secondaryIdentifier;
    }

    public static NameElement of(final Element primaryIdentifier, final Element secondaryIdentifier) {
        return new NameElement(primaryIdentifier, secondaryIdentifier);
    }
}
