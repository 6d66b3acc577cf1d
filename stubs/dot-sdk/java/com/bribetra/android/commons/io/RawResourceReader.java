// Stand-in for the capture SDK's commons RawResourceReader (outside code): reads a raw resource into bytes.
package com.bribetra.android.commons.io;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RawResourceReader implements ResourceReader {

    private final Resources resources;

    public RawResourceReader(final Resources resources) {
        this.resources = resources;
    }

    /**
     * The id 0 names no resource and reads as no bytes. Throws Resources.NotFoundException for another
     * unknown id, IllegalStateException when reading fails.
     */
    @Override
    public byte[] read(final int resourceId) {
        if (resourceId == 0) {
            return new byte[0];
        }
        try (InputStream input = resources.openRawResource(resourceId)) {
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return output.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read raw resource " + resourceId, e);
        }
    }
}
