// Stand-in for the face SDK's LogTag (outside code): builds log tags.
package com.bribetra.dot.face;

public final class LogTag {

    private LogTag() {
    }

    public static String create(final Class<?> type) {
        return "DotFace." + type.getSimpleName();
    }
}
