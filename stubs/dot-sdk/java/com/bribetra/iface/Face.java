// Stand-in for the face engine's detected face (outside code, native engine): holds the raw attribute
// values the engine measured. Raw values are as the engine gives them: scores -10000..10000, angles in
// degrees, FACE_CONFIDENCE 0..10000.
package com.bribetra.iface;

import com.bribetra.iface.enums.FaceAttributeId;

import java.util.EnumMap;
import java.util.Map;

public final class Face {

    private final Map<FaceAttributeId, Double> attributes;

    public Face(final Map<FaceAttributeId, Double> attributes) {
        this.attributes = new EnumMap<>(FaceAttributeId.class);
        this.attributes.putAll(attributes);
    }

    /**
     * Throws IFaceException when the engine did not measure the attribute.
     */
    public double getAttribute(final FaceAttributeId id) throws IFaceException {
        final Double value = attributes.get(id);
        if (value == null) {
            throw new IFaceException("Face attribute " + id + " is not available.");
        }
        return value;
    }
}
