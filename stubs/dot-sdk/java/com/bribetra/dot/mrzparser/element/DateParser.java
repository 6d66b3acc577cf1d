// Stand-in for the MRZ parser's DateParser (outside code): reads a YYMMDD value.
package com.bribetra.dot.mrzparser.element;

public interface DateParser {

    Date parse(String dateValue);
}
