// Stand-in for the SAM OCR connector's LoggerSeverity (outside code): native log levels with their values.
package com.bribetra.sam.ocr.connector;

public enum LoggerSeverity {
    NONE(0),
    ERROR(1),
    WARNING(2),
    INFO(3),
    DEBUG(4);

    private final int value;

    LoggerSeverity(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
