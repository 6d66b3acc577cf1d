// Stand-in for the MRZ parser's DefaultChecksumCalculator (outside code): the ICAO 9303 check digit.
// Digits count as themselves, A..Z as 10..35, the filler '<' (a space once fillers are trimmed) as 0; weights 7, 3, 1 repeat; the sum
// modulo 10 is the check digit.
package com.bribetra.dot.mrzparser.checksum;

public final class DefaultChecksumCalculator implements ChecksumCalculator {

    private static final int[] WEIGHTS = {7, 3, 1};

    /**
     * Throws IllegalArgumentException for a character an MRZ can't hold.
     */
    @Override
    public int calculate(final String value) {
        int sum = 0;
        for (int i = 0; i < value.length(); i++) {
            sum += characterValue(value.charAt(i)) * WEIGHTS[i % WEIGHTS.length];
        }
        return sum % 10;
    }

    private static int characterValue(final char character) {
        if (character >= '0' && character <= '9') {
            return character - '0';
        }
        if (character >= 'A' && character <= 'Z') {
            return character - 'A' + 10;
        }
        if (character == '<' || character == ' ') {
            return 0;
        }
        throw new IllegalArgumentException("Invalid MRZ character: " + character);
    }
}
