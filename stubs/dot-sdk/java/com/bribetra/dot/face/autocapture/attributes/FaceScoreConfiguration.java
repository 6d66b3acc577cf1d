// Stand-in for the face SDK's FaceScoreConfiguration (outside code): weights of the face attributes in
// the overall score.
package com.bribetra.dot.face.autocapture.attributes;

import com.bribetra.iface.enums.FaceAttributeId;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FaceScoreConfiguration {

    private final Map<FaceAttributeId, Double> weights;

    private FaceScoreConfiguration(final Map<FaceAttributeId, Double> weights) {
        this.weights = Collections.unmodifiableMap(weights);
    }

    public Map<FaceAttributeId, Double> getWeights() {
        return weights;
    }

    /**
     * Sharpness and brightness count twice, the other image qualities once.
     */
    public static FaceScoreConfiguration getDefault() {
        final Map<FaceAttributeId, Double> weights = new EnumMap<>(FaceAttributeId.class);
        weights.put(FaceAttributeId.SHARPNESS, 2.0);
        weights.put(FaceAttributeId.BRIGHTNESS, 2.0);
        weights.put(FaceAttributeId.CONTRAST, 1.0);
        weights.put(FaceAttributeId.SHADOW, 1.0);
        weights.put(FaceAttributeId.UNIQUE_INTENSITY_LEVELS, 1.0);
        return new FaceScoreConfiguration(weights);
    }
}
