package com.bribetra.android.commons.event;

/**
 * The base class for events carrying a code and optional data.
 */
public abstract class Event<CODE> {

    private final CODE code;

    private final Object data;

    /**
     * Without data, getData returns null, so callers must not assume a payload exists for every
     * code.
     */
    public Event(CODE code) {
        this.code = code;
        this.data = null;
    }

    public Event(CODE code, Object data) {
        this.code = code;
        this.data = data;
    }

    public CODE getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

}
