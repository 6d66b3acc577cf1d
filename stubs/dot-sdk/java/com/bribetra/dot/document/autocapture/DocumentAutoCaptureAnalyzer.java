// Stand-in for the document SDK's DocumentAutoCaptureAnalyzer (outside code): analyzes camera frames and
// reports the layout rectangles and the capture events.
package com.bribetra.dot.document.autocapture;

import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.LiveData;

import com.bribetra.android.commons.geometry.RectangleDouble;

import java.util.concurrent.Executor;

public interface DocumentAutoCaptureAnalyzer extends ImageAnalysis.Analyzer {

    LiveData<RectangleDouble> getDetectionRectangle();

    LiveData<RectangleDouble> getPlaceholderRectangle();

    LiveData<RectangleDouble> getCardPlaceholderRectangle();

    LiveData<DocumentAutoCaptureEvent> getEvents();

    Executor getExecutor();

    void startAnalysis();

    void reset();

    void requestCapture();
}
