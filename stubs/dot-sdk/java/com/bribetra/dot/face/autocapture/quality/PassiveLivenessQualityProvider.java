// Stand-in for the face SDK's PassiveLivenessQualityProvider (outside code): the qualities a face needs for passive liveness.
// Scores are 0..1, angles in degrees, proximity the eye distance to the recommended one, position the
// centre offset to the face size.
package com.bribetra.dot.face.autocapture.quality;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class PassiveLivenessQualityProvider {

    public Set<QualityAttribute> getQualityAttributes() {
        final Set<QualityAttribute> attributes = new HashSet<>();
        attributes.add(attribute(QualityAttributeId.POSITION, 0.0, 0.1));
        attributes.add(attribute(QualityAttributeId.PROXIMITY, 0.9, 1.3));
        attributes.add(attribute(QualityAttributeId.FACE_CONFIDENCE, 0.2, 1.0));
        attributes.add(attribute(QualityAttributeId.BRIGHTNESS, 0.25, 0.9));
        attributes.add(attribute(QualityAttributeId.SHARPNESS, 0.5, 1.0));
        attributes.add(attribute(QualityAttributeId.EYE_STATUS, 0.5, 1.0));
        attributes.add(attribute(QualityAttributeId.MOUTH_STATUS, 0.5, 1.0));
        attributes.add(attribute(QualityAttributeId.PITCH_ANGLE, -15.0, 15.0));
        attributes.add(attribute(QualityAttributeId.YAW_ANGLE, -15.0, 15.0));
        return Collections.unmodifiableSet(attributes);
    }

    private static QualityAttribute attribute(final QualityAttributeId id, final double min, final double max) {
        return QualityAttribute.of(id, ValueRange.of(min, max));
    }
}
