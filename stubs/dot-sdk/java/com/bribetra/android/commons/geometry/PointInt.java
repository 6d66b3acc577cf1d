// Stand-in for the capture SDK's commons PointInt (outside code): an immutable point of ints.
package com.bribetra.android.commons.geometry;

import java.io.Serializable;

public final class PointInt implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int x;

    private final int y;

    private PointInt(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public static PointInt of(final int x, final int y) {
        return new PointInt(x, y);
    }
}
