// Stand-in for the face SDK's DotFaceConfiguration (outside code): the context, licence bytes and
// detection modules the face engine is initialized with.
package com.bribetra.dot.face;

import android.content.Context;

import com.bribetra.dot.face.detection.fast.DotFaceDetectionFastModule;

import java.util.ArrayList;
import java.util.List;

public final class DotFaceConfiguration {

    private final Context context;

    private final byte[] licence;

    private final List<DotFaceDetectionFastModule> modules;

    private DotFaceConfiguration(final Builder builder) {
        this.context = builder.context;
        this.licence = builder.licence;
        this.modules = builder.modules;
    }

    public Context getContext() {
        return context;
    }

    public byte[] getLicence() {
        return licence;
    }

    public List<DotFaceDetectionFastModule> getModules() {
        return modules;
    }

    public static final class Builder {

        private final Context context;

        private final byte[] licence;

        private final List<DotFaceDetectionFastModule> modules;

        public Builder(final Context context, final byte[] licence, final List<DotFaceDetectionFastModule> modules) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.licence = licence;
            this.modules = new ArrayList<>(modules);
        }

        public DotFaceConfiguration build() {
            return new DotFaceConfiguration(this);
        }
    }
}
