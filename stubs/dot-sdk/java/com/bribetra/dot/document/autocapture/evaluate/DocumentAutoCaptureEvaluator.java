// Stand-in for the document SDK's DocumentAutoCaptureEvaluator (outside code): the names of the checks a
// frame fails, in the order of the checks; empty when the frame is good.
package com.bribetra.dot.document.autocapture.evaluate;

import java.util.List;

public interface DocumentAutoCaptureEvaluator {

    List<String> evaluate(DocumentAutoCaptureFrameParameters frameParameters);
}
