// Stand-in for the MRZ parser's ChecksumCalculator (outside code): the check digit of an MRZ value.
package com.bribetra.dot.mrzparser.checksum;

public interface ChecksumCalculator {

    int calculate(String value);
}
