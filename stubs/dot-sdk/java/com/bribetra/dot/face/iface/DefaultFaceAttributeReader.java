// Stand-in for the face SDK's DefaultFaceAttributeReader (outside code): maps the engine's raw scores
// (-10000..10000) onto 0..1.
package com.bribetra.dot.face.iface;

import com.bribetra.iface.Face;
import com.bribetra.iface.IFaceException;
import com.bribetra.iface.enums.FaceAttributeId;

public final class DefaultFaceAttributeReader implements FaceAttributeReader {

    private static final double RAW_SCORE_MAX = 10000.0;

    private final Face face;

    public DefaultFaceAttributeReader(final Face face) {
        this.face = face;
    }

    @Override
    public double getScore(final FaceAttributeId id) throws IFaceException {
        final double raw = Math.max(-RAW_SCORE_MAX, Math.min(RAW_SCORE_MAX, face.getAttribute(id)));
        return (raw + RAW_SCORE_MAX) / (2 * RAW_SCORE_MAX);
    }

    @Override
    public double getValue(final FaceAttributeId id) throws IFaceException {
        return face.getAttribute(id);
    }
}
