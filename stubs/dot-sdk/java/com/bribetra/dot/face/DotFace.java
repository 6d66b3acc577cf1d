// Stand-in for the face SDK's DotFace entry point (outside code; its native face engine and its licence
// check can't be had). The licence check stays in force: no licence is accepted, because nothing here
// can verify one, so initialization always ends in Result.Code.ERROR and the SDK stays uninitialized.
package com.bribetra.dot.face;

import android.os.Handler;
import android.os.Looper;

public final class DotFace {

    private static final DotFace INSTANCE = new DotFace();

    private volatile boolean initialized;

    private DotFace() {
    }

    public static DotFace getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Checks the licence on a worker thread and reports on the main thread.
     */
    public void initializeAsync(final DotFaceConfiguration configuration, final Listener listener) {
        new Thread(() -> {
            final Result result = initialize(configuration);
            new Handler(Looper.getMainLooper()).post(() -> listener.onFinished(result));
        }, "DotFaceInit").start();
    }

    private Result initialize(final DotFaceConfiguration configuration) {
        final byte[] licence = configuration.getLicence();
        if (licence == null || licence.length == 0) {
            return Result.error(new IllegalStateException("DOT licence is missing."));
        }
        return Result.error(new IllegalStateException(
                "DOT licence is invalid: no face engine is available to verify it."));
    }

    public interface Listener {

        void onFinished(Result result);
    }

    public static final class Result {

        private final Code code;

        private final Exception exception;

        private Result(final Code code, final Exception exception) {
            this.code = code;
            this.exception = exception;
        }

        public Code getCode() {
            return code;
        }

        public Exception getException() {
            return exception;
        }

        static Result error(final Exception exception) {
            return new Result(Code.ERROR, exception);
        }

        public enum Code {
            OK,
            ERROR
        }
    }
}
