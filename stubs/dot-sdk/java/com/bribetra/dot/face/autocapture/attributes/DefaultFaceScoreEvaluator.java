// Stand-in for the face SDK's DefaultFaceScoreEvaluator (outside code): weighted mean of the
// configured attribute scores.
package com.bribetra.dot.face.autocapture.attributes;

import com.bribetra.dot.face.iface.DefaultFaceAttributeReader;
import com.bribetra.dot.face.iface.FaceAttributeReader;
import com.bribetra.iface.Face;
import com.bribetra.iface.IFaceException;
import com.bribetra.iface.enums.FaceAttributeId;

import java.util.Map;

public final class DefaultFaceScoreEvaluator implements FaceScoreEvaluator {

    private final FaceScoreConfiguration configuration;

    public DefaultFaceScoreEvaluator(final FaceScoreConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public double evaluate(final Face face) throws IFaceException {
        final FaceAttributeReader reader = new DefaultFaceAttributeReader(face);
        double sum = 0;
        double weights = 0;
        for (final Map.Entry<FaceAttributeId, Double> entry : configuration.getWeights().entrySet()) {
            sum += reader.getScore(entry.getKey()) * entry.getValue();
            weights += entry.getValue();
        }
        return weights == 0 ? 0 : sum / weights;
    }
}
