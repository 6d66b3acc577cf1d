// Stand-in for the face engine's IFaceException (outside code): an error reported by the face engine.
package com.bribetra.iface;

public class IFaceException extends RuntimeException {

    public IFaceException(final String message) {
        super(message);
    }
}
