// Stand-in for the SAM OCR connector's Version (outside code): the engine's version.
package com.bribetra.sam.ocr.connector.dto;

public final class Version {

    private final int major;

    private final int minor;

    private final int patch;

    public Version(final int major, final int minor, final int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getPatch() {
        return patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
