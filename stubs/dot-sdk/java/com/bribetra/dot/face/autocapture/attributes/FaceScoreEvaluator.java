// Stand-in for the face SDK's FaceScoreEvaluator (outside code): one overall score 0..1 for a face.
package com.bribetra.dot.face.autocapture.attributes;

import com.bribetra.iface.Face;
import com.bribetra.iface.IFaceException;

public interface FaceScoreEvaluator {

    double evaluate(Face face) throws IFaceException;
}
