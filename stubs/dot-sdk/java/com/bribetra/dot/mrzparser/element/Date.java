// Stand-in for the MRZ parser's Date (outside code): a YYMMDD date; a part that could not be read is null.
package com.bribetra.dot.mrzparser.element;

public final class Date {

    private final Integer year;

    private final Integer month;

    private final Integer day;

    private Date(final Integer year, final Integer month, final Integer day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getDay() {
        return day;
    }

    public static Date of(final Integer year, final Integer month, final Integer day) {
        return new Date(year, month, day);
    }
}
