/*
 * Immutable holder of the Android Context through which MrzReaderFactory reads resources; the
 * private constructor makes the Builder the only way to create one, and a null Context is not
 * rejected here.
 */
package com.bribetra.dot.document.mrz;

import android.content.Context;

public final class MrzReaderConfiguration {

    private final Context context;

    private MrzReaderConfiguration(final Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(final Context context) {
            this.context = context;
        }

        public MrzReaderConfiguration build() {
            return new MrzReaderConfiguration(context);
        }
    }
}
