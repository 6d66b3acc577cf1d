// Stand-in for the face SDK's QualityAttributeLookup (outside code): finds a quality attribute by id.
package com.bribetra.dot.face.autocapture.quality;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

public final class QualityAttributeLookup {

    private final Map<QualityAttributeId, QualityAttribute> attributes = new EnumMap<>(QualityAttributeId.class);

    public QualityAttributeLookup(final Set<QualityAttribute> qualityAttributes) {
        for (final QualityAttribute attribute : qualityAttributes) {
            attributes.put(attribute.getId(), attribute);
        }
    }

    /**
     * Returns null when the attribute is not used.
     */
    public QualityAttribute get(final QualityAttributeId id) {
        return attributes.get(id);
    }
}
