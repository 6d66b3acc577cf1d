/*
 * Builds a Date from a six-character value read as three two-digit numbers: year at index 0, month
 * at 2 and day at 4. For example, "850712" gives 85, 7 and 12. Each part is parsed on its own. A
 * part that cannot be parsed is logged at debug level and passed as null, without affecting the
 * other parts.
 */
package com.bribetra.dot.mrzparser.element;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultDateParser implements DateParser {

    private static final Logger LOG = LoggerFactory.getLogger(Date.class);

    private static final int POSITION_YEAR = 0;
    private static final int POSITION_MONTH = 2;
    private static final int POSITION_DAY = 4;

    /**
     * Width of each date part: 2 - 0 = 2 characters.
     */
    private static final int POSITION_LENGTH = POSITION_MONTH - POSITION_YEAR;

    @Override
    public Date parse(String dateValue) {
        return Date.of(parseDatePartSafely(dateValue, POSITION_YEAR), parseDatePartSafely(dateValue, POSITION_MONTH), parseDatePartSafely(dateValue, POSITION_DAY));
    }

    private Integer parseDatePartSafely(String dateValue, int positionOfDatePart) {
        try {
            return parseDatePart(dateValue, positionOfDatePart);
        }
        catch(Exception e) {
            LOG.debug("Unable to parse a date part in value: " + dateValue, e);
            return null;
        }
    }

    private Integer parseDatePart(String dateValue, int positionOfDatePart) {
        return Integer.parseInt(substringOfDatePart(dateValue, positionOfDatePart));
    }

    private String substringOfDatePart(String dateValue, int positionOfDatePart) {
        // StringUtils.substring clamps indexes that fall outside the string, so "9912" yields ""
        // for the day. parseInt then throws on "", and the caller turns that part into null.
        return StringUtils.substring(dateValue, positionOfDatePart, positionOfDatePart + POSITION_LENGTH);
    }
}
