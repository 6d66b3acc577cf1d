// Stand-in for the document SDK's ValidationMode (outside code): STRICT also requires the document to fit
// the placeholder.
package com.bribetra.dot.document.autocapture;

public enum ValidationMode {
    STANDARD,
    STRICT
}
