/*
 * Adapts a Td1MrzParser to FormatParser by wrapping its output in a MachineReadableZone with only
 * the TD1 slot filled; exceptions from the wrapped parser pass through unchanged.
 */
package com.bribetra.dot.document.mrz.parse;

import com.bribetra.dot.document.mrz.MachineReadableZone;
import com.bribetra.dot.mrzparser.td1.Td1MrzParser;

import java.util.List;

public class Td1FormatParser implements FormatParser {

    private final Td1MrzParser parser;

    public Td1FormatParser(Td1MrzParser parser) {
        this.parser = parser;
    }

    @Override
    public MachineReadableZone parse(final List<String> lines) {
        return MachineReadableZone.of(parser.parse(lines));
    }
}
