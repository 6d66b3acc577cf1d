// Stand-in for the face SDK's FaceAttributeReader (outside code): reads attributes of an engine face.
package com.bribetra.dot.face.iface;

import com.bribetra.iface.IFaceException;
import com.bribetra.iface.enums.FaceAttributeId;

public interface FaceAttributeReader {

    /**
     * The attribute as a score 0..1.
     */
    double getScore(FaceAttributeId id) throws IFaceException;

    /**
     * The attribute's raw value (e.g. an angle in degrees).
     */
    double getValue(FaceAttributeId id) throws IFaceException;
}
