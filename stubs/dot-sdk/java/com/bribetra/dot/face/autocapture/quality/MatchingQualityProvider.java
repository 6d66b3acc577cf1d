// Stand-in for the face SDK's MatchingQualityProvider (outside code): the qualities a face needs for matching: position, size and confidence.
// Scores are 0..1, angles in degrees, proximity the eye distance to the recommended one, position the
// centre offset to the face size.
package com.bribetra.dot.face.autocapture.quality;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class MatchingQualityProvider {

    public Set<QualityAttribute> getQualityAttributes() {
        final Set<QualityAttribute> attributes = new HashSet<>();
        attributes.add(attribute(QualityAttributeId.POSITION, 0.0, 0.1));
        attributes.add(attribute(QualityAttributeId.PROXIMITY, 0.9, 1.3));
        attributes.add(attribute(QualityAttributeId.FACE_CONFIDENCE, 0.2, 1.0));
        return Collections.unmodifiableSet(attributes);
    }

    private static QualityAttribute attribute(final QualityAttributeId id, final double min, final double max) {
        return QualityAttribute.of(id, ValueRange.of(min, max));
    }
}
